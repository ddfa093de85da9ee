/*
 * Exercises PlaybackTrack in several roles. It animates vectors with a per-dimension float spec,
 * decays a fling per axis, reports activity from a list of entries and reads a lazy float. The
 * file also checks TimeShiftedSource timing and equality, and how ReadOnlySnapshot nests in a
 * parent and releases its id. The vector tests also check which result vectors are reused between
 * calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import kotlin.jvm.functions.Function1;

public class AnimationTest {
  private static AnimationVector vec(float... values) {
    return new AnimationVector(values);
  }

  @Test
  public void floatSpecPerDimensionIntoVectorsMadeOnce() {
    // each dimension lasts 1 ms per unit it moves
    PlaybackTrack track = new PlaybackTrack(new FloatSpec(0) {
      // The spec's duration is 1 ms per unit moved, so the distances in the test turn directly
      // into times.
      @Override
      public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        return (long) Math.abs(targetValue - initialValue) * 1_000_000L;
      }
    });
    AnimationVector from = vec(0f, 10f);
    AnimationVector to = vec(100f, 20f);
    AnimationVector v0 = vec(0f, 0f);
    // Dimension 0 moves 100 units (100 ms) and dimension 1 moves 10 (10 ms); the whole duration is
    // the longer one, 100_000_000 ns. Empty vectors have no dimensions and give 0.
    assertEquals(100_000_000L, track.getDurationNanos(from, to, v0));
    assertEquals(0L, track.getDurationNanos(vec(), vec(), vec()));

    // At 50 ms dimension 0 is halfway, at 50. Dimension 1 ended at 10 ms and holds its target of
    // 20.
    AnimationVector value = track.getValueFromNanos(50_000_000L, from, to, v0);
    assertEquals(50f, value.get(0), 1e-3f);
    assertEquals(20f, value.get(1), 1e-3f);
    // Velocity is 100 units over 0.1 s, which is 1000 per second, for dimension 0; the finished
    // dimension 1 reports 0. At the end both report 1000, since dimension 1 moved 10 units in 10
    // ms.
    AnimationVector velocity = track.getVelocityFromNanos(50_000_000L, from, to, v0);
    assertEquals(1000f, velocity.get(0), 0.1f);
    assertEquals(0f, velocity.get(1), 0f);
    AnimationVector end = track.getEndVelocity(from, to, v0);
    assertEquals(1000f, end.get(0), 0.1f);
    assertEquals(1000f, end.get(1), 0.1f);

    // Value and velocity use separate vectors. Each is made on the first call and refilled later,
    // so a call at time 0 returns the same value object, now reading 0.
    assertNotSame(value, velocity);
    assertSame(value, track.getValueFromNanos(0L, from, to, v0));
    assertEquals(0f, value.get(0), 1e-3f);
    assertSame(velocity, track.getVelocityFromNanos(0L, from, to, v0));
    assertSame(end, track.getEndVelocity(from, to, v0));
  }

  @Test
  public void decayVelocityPerDimensionFling() {
    PlaybackTrack track = new PlaybackTrack(new DecaySpec(new FlingCalculator(1000f)));
    // At time 0 each axis's velocity equals its initial velocity, 2000 and -500.
    AnimationVector velocity = track.getDecayVelocity(0L, vec(0f, 0f), vec(2000f, -500f));
    assertEquals(2000f, velocity.get(0), 1f);
    assertEquals(-500f, velocity.get(1), 1f);
    // The same vector comes back, refilled for time 1 s.
    assertSame(velocity, track.getDecayVelocity(1_000_000_000L, vec(0f, 0f), vec(2000f, -500f)));
    // halfway through the 2 s fling; the slower one ended at 0.5 s
    assertEquals(1000f, velocity.get(0), 1f);
    assertEquals(0f, velocity.get(1), 0f);
    // a still axis has no fling: its velocity is 0, not 0/0
    assertEquals(0f, track.getDecayVelocity(0L, vec(0f, 0f), vec(2000f, 0f)).get(1), 0f);
  }

  @Test
  public void activeIfAnyEntryAndFloatFromLazyValueOnce() {
    // isActive is false for an empty list and for entries that all report false; one true entry
    // makes it true.
    PlaybackTrack track = new PlaybackTrack();
    ArrayList<ActiveEntry> entries = new ArrayList<>();
    track.fourth = entries;
    assertFalse(track.isActive());
    entries.add(new ActiveEntry(() -> false));
    assertFalse(track.isActive());
    entries.add(new ActiveEntry(() -> true));
    assertTrue(track.isActive());

    int[] runs = {0};
    // The supplier counts its runs: run 1 gives 2.5 and a second run would give 5.0, so reading
    // 2.5 twice shows the value is computed once.
    track.third = new LazyValue(() -> ++runs[0] * 2.5);
    track.getFloat();
    assertEquals(2.5f, track.getFloat(), 0f);
  }

  /**
   * A source of fixed length whose value is the time in microseconds, so any time shift shows up
   * directly in the value.
   */
  private static BaseSourceFactory ramp(long durationUs) {
    return new BaseSourceFactory() {
      @Override
      public TimedSource create(Serializer spec) {
        return new TimedSource() {
          public long getDurationUs() {
            return durationUs;
          }

          public float getValue(long timeUs) {
            return timeUs;
          }
        };
      }
    };
  }

  @Test
  public void timeShiftedSourceDelaysAndComparesBothFields() {
    BaseSourceFactory base = ramp(1000);
    TimeShiftedSource shifted = new TimeShiftedSource(base, 500);
    TimedSource source = shifted.create(null);
    // A shift of 500 adds to the duration: 1000 + 500 = 1500. At 700 the base is read at 700 - 500
    // = 200, and a time inside the shift, such as 200, reads 0.
    assertEquals(1500L, source.getDurationUs());
    assertEquals(0f, source.getValue(200), 0f);
    assertEquals(200f, source.getValue(700), 0f);

    // Equality needs the same base factory object and the same shift. A new ramp of equal length
    // is another object and does not match, and the base itself never equals the shifted source.
    assertEquals(new TimeShiftedSource(base, 500), shifted);
    assertEquals(new TimeShiftedSource(base, 500).hashCode(), shifted.hashCode());
    assertNotEquals(new TimeShiftedSource(base, 501), shifted);
    assertNotEquals(new TimeShiftedSource(ramp(1000), 500), shifted);
    assertNotEquals(base, shifted);
  }

  /**
   * A parent snapshot with id 1 whose abstract methods do nothing; it is used to watch nestedCount
   * and to change its id during disposal.
   */
  private static class Parent extends StateSnapshot {
    Parent() {
      super(1, IdSet.EMPTY);
    }

    public void dispose() {}
    public Function1 getReadMapper() { return null; }
    public Function1 getWriteMapper() { return null; }
    public boolean isReadOnly() { return false; }
    public void notifyObjectsInitialized() {}
    public void recordModified(StateObject state) {}
    public StateSnapshot takeNestedSnapshot(Function1 readObserver) { return null; }
  }

  @Test
  public void readOnlySnapshotNestsInParentAndDisposesOnce() {
    Parent parent = new Parent();
    List<Object> reads = new ArrayList<>();
    // Building the read-only snapshot with a parent raises the parent's nestedCount to 1. A
    // snapshot nested from it is attached to the same parent, which brings the count to 2.
    ReadOnlySnapshot snapshot = new ReadOnlySnapshot(2, IdSet.EMPTY, state -> reads.add("outer " + state), parent);
    assertEquals(1, parent.nestedCount);
    ReadOnlySnapshot nested = (ReadOnlySnapshot) snapshot.takeNestedSnapshot(state -> reads.add("inner " + state));
    assertSame(parent, nested.parent);
    assertEquals(2, parent.nestedCount);
    // The nested read mapper calls its own observer first and then the outer one.
    nested.getReadMapper().invoke("x");
    assertEquals(List.of("inner x", "outer x"), reads);
    // A read-only snapshot refuses to record modifications, and nestedActivated is not supported.
    assertThrows(IllegalStateException.class, () -> snapshot.recordModified(null));
    assertThrows(UnsupportedOperationException.class, snapshot::nestedActivated);

    synchronized (ListenerRegistry.lock) {
      // Id 2 is marked open under the registry lock so that disposal can be checked to close it or
      // keep it.
      ListenerRegistry.openSnapshots = ListenerRegistry.openSnapshots.set(2);
    }
    // same id as the parent's current one: only the pin goes
    parent.id = 2;
    nested.dispose();
    // The second dispose does nothing: the count drops only once, to 1, and id 2 is pinned exactly
    // once.
    nested.dispose();
    assertEquals(1, parent.nestedCount);
    assertTrue(ListenerRegistry.openSnapshots.get(2));
    assertEquals(1, Collections.frequency(ListenerRegistry.pinned, 2L));
    // With the parent back on id 1, disposing the outer snapshot closes id 2, unpins it and brings
    // the count to 0.
    parent.id = 1;
    snapshot.dispose();
    assertEquals(0, parent.nestedCount);
    assertFalse(ListenerRegistry.openSnapshots.get(2));
    assertFalse(ListenerRegistry.pinned.contains(2L));
  }
}
