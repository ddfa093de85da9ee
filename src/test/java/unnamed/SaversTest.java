/*
 * Checks the savers that TypeDefinitions provides. resolve or resolveOrFalse is the save side and
 * a Serializer's mapper is the restore side, so saving a value and restoring the saved form must
 * give back an equal value. Further tests pin down how false placeholders, null entries and null
 * inputs behave in the list-shaped saved forms. The last test checks the single-character
 * delimiter matchers.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class SaversTest {
   private static final ResolveContext SCOPE = new ResolveContext() {};

   private static Object roundTrip(Serializer saver, Object value) {
      // Saves with the shared empty context, then restores through saver.mapper. The round trip is
      // checked with equals, so it relies on the value classes comparing by content.
      return saver.mapper.invoke(TypeDefinitions.resolveOrFalse(value, saver, SCOPE));
   }

   @Test
   public void eachRestoreCaseGivesBackWhatItsSaveMade() {
      // The savers TypeDefinitions builds (22 and 28 are the ones it builds and drops).
      Serializer shapes = new Serializer(10, new ScalarReader(12), new SerializerDispatch(22));
      Serializer packed = new Serializer(10, new ScalarReader(20), new SerializerDispatch(28));
      Object[][] pairs = {
         {TypeDefinitions.scalarDescriptor09, new Bounds(new Effect("a"), null, new Effect(2), null)},
         {shapes, new ShapeData(Arrays.asList("x", "y"), "name")},
         {shapes, new ShapeData(null, "name")},
         {TypeDefinitions.scalarDescriptor10, new IntWrapper(3)},
         {TypeDefinitions.scalarDescriptor11, new FloatPair(1.5f, -2f)},
         {TypeDefinitions.scalarDescriptor12, new TimeRangeValue(5, 9)},
         {TypeDefinitions.scalarDescriptor13, new IntValue(700)},
         {TypeDefinitions.scalarDescriptor14, new FloatValue(0.5f)},
         {packed, new LongValue(PackedInt.pack(4, -1))},
         {TypeDefinitions.scalarDescriptor15, new VectorValue(2f, CompositionUtils.fromInt(0xFF00FF00), 7L)},
         {TypeDefinitions.scalarDescriptor15, new VectorValue(1f, DurationValue.EMPTY, -3L)},
      };
      for (Object[] pair : pairs) {
         assertEquals(pair[1], roundTrip((Serializer) pair[0], pair[1]));
      }
      // Missing sides and an EMPTY duration are saved as false; the two ints are unpacked as they were packed.
      assertEquals(Arrays.asList(false, false, false, false), TypeDefinitions.scalarDescriptor09.resolve(SCOPE, new Bounds(null, null, null, null)));
      assertEquals(Arrays.asList(false, -3L, 1f), TypeDefinitions.scalarDescriptor15.resolve(SCOPE, new VectorValue(1f, DurationValue.EMPTY, -3L)));
      assertEquals(Arrays.asList(4, -1), packed.resolve(SCOPE, new LongValue(PackedInt.pack(4, -1))));
   }

   @Test
   public void falseAndNullEntries() {
      // Case 21 restores a saved false as null and passes a null entry through, so all four sides
      // come back null.
      assertEquals(new Bounds(null, null, null, null), new SerializerDispatch(21).invoke(Arrays.asList(false, null, false, null)));
      // For case 22, index 0 holds the name and index 1 the list. A null list restores fine, but a
      // null name at index 0 throws.
      assertEquals(new ShapeData(null, "n"), new SerializerDispatch(22).invoke(Arrays.asList("n", null)));
      assertThrows(NullPointerException.class, () -> new SerializerDispatch(22).invoke(Arrays.asList(null, false)));
      // Case 25 rejects a null at index 0, and case 29 rejects a null at index 2, each with a
      // NullPointerException.
      assertThrows(NullPointerException.class, () -> new SerializerDispatch(25).invoke(Arrays.asList(null, 3L)));
      assertThrows(NullPointerException.class, () -> new SerializerDispatch(29).invoke(Arrays.asList(false, 7L, null)));
      // resolveOrFalse gives FALSE both for a null value and when the saver's own resolve returns
      // null.
      assertEquals(Boolean.FALSE, TypeDefinitions.resolveOrFalse(null, TypeDefinitions.scalarDescriptor10, SCOPE));
      assertEquals(Boolean.FALSE, TypeDefinitions.resolveOrFalse("v", (context, value) -> null, SCOPE));
   }

   @Test
   public void delimiterMatchers() {
      // Each mapper tests one char: the colon matcher accepts ':' but not '*', and the star
      // matcher the reverse.
      assertEquals(true, DelimiterSpecs.colonDelimiter.mapper.invoke(':'));
      assertEquals(false, DelimiterSpecs.colonDelimiter.mapper.invoke('*'));
      assertEquals(true, DelimiterSpecs.starDelimiter.mapper.invoke('*'));
      assertEquals(false, DelimiterSpecs.starDelimiter.mapper.invoke(':'));
   }
}
