// Stands in for Kotlin's ArraysKt.copyInto for int and object arrays, with the arrays passed last.
package unnamed;

public final class ArrayCopy {
   private ArrayCopy() {
   }

   // Copies src[srcStart, srcEnd) into dest from destStart; overlapping ranges in one array are safe.
   public static void copyInts(int destStart, int srcStart, int srcEnd, int[] src, int[] dest) {
      System.arraycopy(src, srcStart, dest, destStart, srcEnd - srcStart);
   }

   public static void copyObjects(int destStart, int srcStart, int srcEnd, Object[] src, Object[] dest) {
      System.arraycopy(src, srcStart, dest, destStart, srcEnd - srcStart);
   }
}
