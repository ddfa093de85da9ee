// Stands in for the UI toolkit's disposable handle.
package unnamed;

public interface Releasable {
   void release();
}
