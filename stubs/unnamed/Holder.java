// Stands in for the UI toolkit's holder of a disposable handle, empty until one is set.
package unnamed;

public final class Holder {
   public Releasable value;
}
