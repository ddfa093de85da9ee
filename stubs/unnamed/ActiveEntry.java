// Stands in for an entry of the UI toolkit's node lists: it holds a node that may be active.
package unnamed;

public final class ActiveEntry {
   public final ActivityCheck node;

   public ActiveEntry(ActivityCheck node) {
      this.node = node;
   }
}
