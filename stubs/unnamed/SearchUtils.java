// Stands in for the collection library's ContainerHelpers: binary search over the sorted front of an int array.
package unnamed;

public final class SearchUtils {
   private SearchUtils() {
   }

   // The index of key among keys[0, size), or ~(insertion point) when it is missing.
   public static int binarySearch(int size, int key, int[] keys) {
      int low = 0;
      int high = size - 1;
      while (low <= high) {
         int middle = (low + high) >>> 1;
         int found = keys[middle];
         if (found < key) {
            low = middle + 1;
         } else if (found > key) {
            high = middle - 1;
         } else {
            return middle;
         }
      }
      return ~low;
   }
}
