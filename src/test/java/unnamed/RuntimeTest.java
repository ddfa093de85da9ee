/*
 * Exercises a group of runtime helpers directly: a sorted sparse int-keyed array, a slot-based map
 * iterator, a comparator with several modes, cancellation of semaphore segment cells, continuation
 * state machines and two exception types. Each test builds one object, drives it with a fixed
 * sequence of calls and then checks fields such as keys, values, size, label and cells as well as
 * returned values. The tests therefore depend on those fields staying visible within the package.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class RuntimeTest {
   @Test
   public void sparseArrayKeepsKeysSortedReusesDeletedSlotsAndGrows() {
      SparseObjectArray array = new SparseObjectArray();
      array.put(5, "e");
      array.put(1, "a");
      array.put(3, "c");
      // Putting a key that is already present replaces its value in place, so key 3 appears once,
      // holding "C".
      array.put(3, "C");
      assertEquals("{1=a, 3=C, 5=e}", array.toString());
      // Writing the DELETED marker straight into value slot 1 frees that slot. The next put of key
      // 2, which sorts between 1 and 5, reuses index 1, and the old key 3 no longer shows.
      array.values[1] = CommonUtils.DELETED;
      array.put(2, "b");
      assertEquals("{1=a, 2=b, 5=e}", array.toString());
      // Eleven more keys (10 to 20) raise the count from 3 to 14, which forces the arrays to grow.
      // The test pins the grown key capacity at 29 and puts key 20 at the last used index, 13.
      for (int key = 10; key < 21; key++) {
         array.put(key, key);
      }
      assertEquals(14, array.size);
      assertEquals(29, array.keys.length);
      assertEquals(20, array.keys[13]);
      // Adding key 0 to the clone leaves the original's size at 14 and its first key at 1, so the
      // clone has its own storage.
      SparseObjectArray copy = array.clone();
      copy.put(0, "z");
      assertEquals(14, array.size);
      assertEquals(1, array.keys[0]);
      SparseObjectArray self = new SparseObjectArray();
      // A map that holds itself prints "(this Map)" in place of that value, rather than recursing
      // into its own toString.
      self.put(7, self);
      assertEquals("{7=(this Map)}", self.toString());
   }

   @Test
   public void iteratorWalksFilledSlotsOnly() {
      BuilderMap map = new BuilderMap();
      map.put("a", 1);
      map.put("b", 2);
      map.put("c", 3);
      // Removing "a" and "b" leaves empty slots in front of "c". The iterator must skip them and
      // yield only filled slots, in slot order.
      map.remove("a");
      map.remove("b");
      map.put("d", 4);
      List<Object> entries = new ArrayList<>();
      // The second constructor argument picks what next() returns: 0 gives whole entries, 1 gives
      // keys and 2 gives values.
      KeyValueIterator iterator = new KeyValueIterator(map, 0);
      while (iterator.hasNext()) {
         entries.add(iterator.next().toString());
      }
      assertEquals(Arrays.asList("c=3", "d=4"), entries);
      KeyValueIterator keys = new KeyValueIterator(map, 1);
      assertEquals("c", keys.next());
      assertEquals("d", keys.next());
      KeyValueIterator values = new KeyValueIterator(map, 2);
      assertEquals(3, values.next());
      assertEquals(4, values.next());
      assertThrows(NoSuchElementException.class, values::next);
   }

   @Test
   public void iteratorFailsAfterChange() {
      BuilderMap map = new BuilderMap();
      map.put("a", 1);
      KeyValueIterator iterator = new KeyValueIterator(map, 1);
      // A put made after the iterator was created makes its next call throw, rather than read the
      // changed map.
      map.put("b", 2);
      assertThrows(ConcurrentModificationException.class, iterator::next);
   }

   @Test
   public void switchComparatorKinds() {
      // This selector yields null for the empty string, and the sort places "" first. With kind 0
      // the selectors are tried in order, so "ab" before "bb" comes from the second selector
      // breaking the length tie. Two nulls compare as 0.
      Function1 length = s -> ((String)s).isEmpty() ? null : ((String)s).length();
      Function1 itself = s -> s;
      List<String> words = new ArrayList<>(Arrays.asList("bb", "a", "", "ab"));
      words.sort(new SwitchComparator(0, new Function1[] {length, itself}));
      assertEquals(Arrays.asList("", "a", "ab", "bb"), words);
      assertEquals(0, new SwitchComparator(0, new Function1[] {length}).compare("", ""));
      List<Integer> scores = new ArrayList<>(Arrays.asList(1, 3, 2));
      // Kind 1 takes a Scorer and orders by descending score, giving 3, 2, 1.
      scores.sort(new SwitchComparator(1, (Scorer)value -> (Integer)value));
      assertEquals(Arrays.asList(3, 2, 1), scores);
      // Kind 2 takes a two-argument function returning a double. Here -2.9 comes back as -2, so
      // the double is cut toward zero to an int.
      assertEquals(-2, new SwitchComparator(2, (Function2)(a, b) -> -2.9).compare("x", "y"));
   }

   @Test
   public void cancellingEveryCellRemovesSegment() {
      SemaphoreSegment segment = new SemaphoreSegment(0, null, 0);
      // Apart from its id, this segment differs only in its third argument (1 rather than 0). With
      // it, the segment does not report itself removed even after every cell is cancelled.
      SemaphoreSegment pointed = new SemaphoreSegment(1, segment, 1);
      for (int index = 0; index < SemaphoreConstants.SEGMENT_SIZE; index++) {
         assertFalse(segment.isRemoved());
         // Each cancellation writes CANCELLED_MARKER into that cell. The first segment reports
         // itself removed only once all SEGMENT_SIZE cells are cancelled.
         segment.onCancellation(index, null);
         pointed.onCancellation(index, null);
         assertSame(SemaphoreConstants.CANCELLED_MARKER, segment.cells.get(index));
      }
      assertTrue(segment.isRemoved());
      assertFalse(pointed.isRemoved());
   }

   @Test
   public void resumingReentersFunction() {
      List<Object> done = new ArrayList<>();
      // Executing with a fresh CallerState returns the SUSPENDED marker instead of a value.
      assertSame(CoroutineStepBase.SUSPENDED, StateOperations.execute(new CallerState(), 1L, done::add));
      ContinuationState state = new ContinuationState(done::add);
      // The first resume only moves label to 1 and reaches no completion. The second resumes at
      // label 1 and delivers "second" to the completion list.
      state.resumeWith("first");
      assertTrue(done.isEmpty());
      assertEquals(1, state.label);
      state.resumeWith("second");
      assertEquals(1, state.label);

      CoroutineStepBase caller = new CoroutineStepBase(done::add) {
         @Override
         public Object invokeSuspend(Object result) {
            return "caller got " + result;
         }
      };
      SnapshotNode node = new SnapshotNode(new SnapshotOwner(), caller);
      // The node's first resume sets label to 1 and adds nothing to done, which still holds only
      // "second". The second resume passes "y" to the caller's invokeSuspend, and its return value
      // reaches done.
      node.resumeWith("x");
      assertTrue(node.label == 1 && done.size() == 1);
      node.resumeWith("y");
      assertEquals(Arrays.asList("second", "caller got y"), done);
      // ConstantFunction ignores both arguments and returns Unit.
      assertSame(Unit.INSTANCE, ConstantFunction.INSTANCE.invoke("v", done::add));
   }

   @Test
   public void exceptionsKeepMessageCauseAndSource() {
      assertEquals("bad state", new StateMessageException("bad state").getMessage());
      IllegalStateException cause = new IllegalStateException();
      // An empty anonymous ExceptionSource is enough here. The wrapper keeps the same cause and
      // source objects, as assertSame checks.
      ExceptionSource source = new ExceptionSource() {};
      ExceptionWrapper wrapper = new ExceptionWrapper(cause, source);
      assertSame(cause, wrapper.getCause());
      assertSame(source, wrapper.source);
   }
}
