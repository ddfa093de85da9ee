// Stands in for the UI toolkit's Dp: a length in density-independent pixels.
package unnamed;

public final class DpValue {
   public final float value;

   public DpValue(float value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return value + ".dp";
   }
}
