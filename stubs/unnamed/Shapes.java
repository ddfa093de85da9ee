// Stands in for the UI toolkit's shape factory.
package unnamed;

public final class Shapes {
   private Shapes() {
   }

   /** A shape whose four corners all have the given size in dp. */
   public static RoundedShape rounded(float size) {
      DpValue corner = new DpValue(size);
      return new RoundedShape(corner, corner, corner, corner);
   }
}
