// Stands in for an exception that pairs an illegal-state cause with the source it came from.
package unnamed;

public class ScopedException extends RuntimeException {
   public final ExceptionSource source;

   public ScopedException(IllegalStateException cause, ExceptionSource source) {
      super(cause);
      this.source = source;
   }
}
