// Stands in for the UI toolkit's precondition helpers: a failed state check.
package unnamed;

public final class StateFailures {
   private StateFailures() {
   }

   public static void raise(String message) {
      throw new IllegalStateException(message);
   }
}
