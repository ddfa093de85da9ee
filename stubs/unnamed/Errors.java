// Stands in for the UI toolkit's precondition helpers.
package unnamed;

public final class Errors {
   private Errors() {
   }

   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}
