// Stands in for the UI toolkit's drawing helpers; what they draw is recorded on the receiver.
package unnamed;

public final class DrawUtils {
   private DrawUtils() {
   }

   /** Fills the receiver's whole area with the ARGB color. */
   public static void drawBackground(DrawReceiver receiver, int color) {
      receiver.drawn.add(String.format("background #%08X", color));
   }
}
