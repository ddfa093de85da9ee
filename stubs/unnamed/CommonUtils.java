// Stands in for the collection library's deleted-slot marker and Kotlin's nullable compareValues.
package unnamed;

public final class CommonUtils {
   // A value slot holding this is free and may be reused by an insert at its position.
   public static final Object DELETED = new Object();

   private CommonUtils() {
   }

   // Orders null before any value.
   @SuppressWarnings("unchecked")
   public static int compareNullable(Comparable first, Comparable second) {
      if (first == second) {
         return 0;
      } else if (first == null) {
         return -1;
      } else if (second == null) {
         return 1;
      }
      return first.compareTo(second);
   }
}
