// Stands in for Kotlin's Unit: the one value a function returns when it has nothing to return.
package unnamed;

public final class VoidResult {
   public static final VoidResult INSTANCE = new VoidResult();

   private VoidResult() {
   }

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
