// Stands in for the UI toolkit's Dp equality: dp values are equal when their floats compare equal, so NaN equals NaN.
package unnamed;

public final class DpComparisons {
   private DpComparisons() {
   }

   public static boolean equal(float first, float second) {
      return Float.compare(first, second) == 0;
   }
}
