// Stands in for the UI toolkit's LayoutCoordinates: where a layout sits in the root. Offsets are packed x and y floats.
package unnamed;

public final class LayoutCoordinates {
   public final float rootX;
   public final float rootY;

   public LayoutCoordinates(float rootX, float rootY) {
      this.rootX = rootX;
      this.rootY = rootY;
   }

   public long toRootPosition(long localPosition) {
      return offset(offsetX(localPosition) + rootX, offsetY(localPosition) + rootY);
   }

   public static long offset(float x, float y) {
      return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
   }

   public static float offsetX(long offset) {
      return Float.intBitsToFloat((int) (offset >> 32));
   }

   public static float offsetY(long offset) {
      return Float.intBitsToFloat((int) offset);
   }
}
