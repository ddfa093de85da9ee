// Stands in for a UI text length value, saved by ByteWriter 0 and restored by ValueWriter 9.
package unnamed;

public final class LengthValue {
   public final long value;

   public LengthValue(long value) {
      this.value = value;
   }
}
