// Stands in for a UI text value held in a long, made from an int or EMPTY (SerializerDispatch's default case).
package unnamed;

public final class DurationValue {
   /** No value: CompositionUtils.fromInt only gives 0..0xFFFFFFFF, never this. */
   public static final long EMPTY = -1L;

   public final long value;

   public DurationValue(long value) {
      this.value = value;
   }
}
