// Stands in for the UI toolkit's modifier node element: it creates a node and updates it in place.
package unnamed;

public abstract class NodeElement {
   public abstract UiNode create();

   public abstract void update(UiNode node);
}
