// Stands in for the emoji library's precondition helpers.
package unnamed;

public final class ArgumentFailures {
   private ArgumentFailures() {
   }

   public static void raise(String message) {
      throw new IllegalArgumentException(message);
   }
}
