/*
 * Scoped exception carrying an IllegalStateException cause together with its source.
 */
package unnamed;

public final class ExceptionWrapper extends ScopedException {
   public ExceptionWrapper(IllegalStateException cause, ExceptionSource source) {
      super(cause, source);
   }
}
