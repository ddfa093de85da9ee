/*
 * Immutable description of a node's size constraints. create builds a new SizingNode from the
 * width, height, both minimums and enforceIncoming, and update copies the same five values onto an
 * existing SizingNode. equals and hashCode both cover all five values, so elements built with the
 * same values count as equal. The mask constructor swaps in NaN for any value whose bit is set,
 * then delegates to the main constructor.
 */
package unnamed;

final class SizeNodeElement extends NodeElement {
   public final float width;
   public final float height;
   public final float minWidth;
   public final float minHeight;
   public final boolean enforceIncoming;

   // Each set bit of the mask replaces the matching value with NaN.
   public SizeNodeElement(float width, float height, float minWidth, float minHeight, int defaultsMask) {
      // Example: a mask of 5 has bits 1 and 4 set, so width and minWidth become NaN while height
      // and minHeight keep the given values.
      this((defaultsMask & 1) != 0 ? Float.NaN : width, (defaultsMask & 2) != 0 ? Float.NaN : height,
         (defaultsMask & 4) != 0 ? Float.NaN : minWidth, (defaultsMask & 8) != 0 ? Float.NaN : minHeight);
   }

   @Override
   public final UiNode create() {
      SizingNode node = new SizingNode();
      node.width = this.width;
      node.height = this.height;
      node.minWidth = this.minWidth;
      node.minHeight = this.minHeight;
      node.enforceIncoming = this.enforceIncoming;
      return node;
   }

   @Override
   public final void update(UiNode target) {
      // The target must be a SizingNode such as create returns, or the cast throws
      // ClassCastException.
      SizingNode node = (SizingNode)target;
      node.width = this.width;
      node.height = this.height;
      node.minWidth = this.minWidth;
      node.minHeight = this.minHeight;
      node.enforceIncoming = this.enforceIncoming;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SizeNodeElement)) {
         return false;
      } else {
         SizeNodeElement element = (SizeNodeElement)other;
         // Sizes are compared with DpComparisons.equal instead of the float == operator, which
         // treats two NaN values as unequal.
         if (DpComparisons.equal(this.width, element.width)
            && DpComparisons.equal(this.height, element.height)
            && DpComparisons.equal(this.minWidth, element.minWidth)
            && DpComparisons.equal(this.minHeight, element.minHeight)
            && this.enforceIncoming == element.enforceIncoming) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Width's hash times 31 seeds a chain of Util.hashFloat calls over height, minWidth and
      // minHeight in that order, each given 31; the boolean's hash is added last without another
      // multiply.
      int hash = Float.hashCode(this.width) * 31;
      int withHeight = Util.hashFloat(this.height, hash, 31);
      int withMinWidth = Util.hashFloat(this.minWidth, withHeight, 31);
      int withMinHeight = Util.hashFloat(this.minHeight, withMinWidth, 31);
      return Boolean.hashCode(this.enforceIncoming) + withMinHeight;
   }

   public SizeNodeElement(float width, float height, float minWidth, float minHeight) {
      this.width = width;
      this.height = height;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      // Both constructors end here, so enforceIncoming is true for every instance built through
      // them.
      this.enforceIncoming = true;
   }
}
