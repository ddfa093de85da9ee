// Stands in for the UI toolkit's default paint.
package unnamed;

public final class DefaultPen {
   public static final Texture DEFAULT = new Texture("default pen");

   private DefaultPen() {
   }
}
