// Stands in for the UI toolkit's size modifier node: the size and minimum size it asks for.
package unnamed;

public final class SizingNode extends UiNode {
   public float width;
   public float height;
   public float minWidth;
   public float minHeight;
   public boolean enforceIncoming;
}
