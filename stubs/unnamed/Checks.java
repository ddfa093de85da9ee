// Stands in for the media library's Assertions: argument and state checks that throw.
package unnamed;

public final class Checks {
   private Checks() {
   }

   public static void checkArgument(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkArgument(Object message, boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException(String.valueOf(message));
      }
   }

   public static void checkState(boolean expression) {
      if (!expression) {
         throw new IllegalStateException();
      }
   }
}
