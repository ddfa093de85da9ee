// Stands in for the UI toolkit's successful result, holding its value.
package unnamed;

public final class SuccessResult extends Outcome {
   public final Object value;

   public SuccessResult(Object value) {
      this.value = value;
   }
}
