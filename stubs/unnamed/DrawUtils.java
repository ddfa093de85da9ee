// Stands in for the UI toolkit's drawing helpers; what they draw is recorded on the receiver.
package unnamed;

public final class DrawUtils {
   /** One tile per placement, in the placements' order. */
   public static final Tile[] tiles;

   static {
      Placement[] placements = Placement.values();
      tiles = new Tile[placements.length];
      for (int i = 0; i < placements.length; i++) {
         tiles[i] = new Tile(placements[i]);
      }
   }

   private DrawUtils() {
   }

   /** Fills the receiver's whole area with the ARGB color. */
   public static void drawBackground(DrawReceiver receiver, int color) {
      receiver.drawn.add(String.format("background #%08X", color));
   }
}
