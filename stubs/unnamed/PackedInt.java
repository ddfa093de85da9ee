// Stands in for the UI toolkit's packing of two ints in one long.
package unnamed;

public final class PackedInt {
   private PackedInt() {
   }

   /** first in the high 32 bits, second in the low 32 bits. */
   public static long pack(int first, int second) {
      return ((long) first << 32) | (second & 0xFFFFFFFFL);
   }
}
