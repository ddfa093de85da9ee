// Stands in for the UI toolkit's draw scope; the renderer is not rebuilt, so it records what is drawn and where.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DrawReceiver {
   /** What was drawn, in order, e.g. "default pen at CENTER". */
   public final List<String> drawn = new ArrayList<>();

   public void draw(Texture texture, Placement placement) {
      drawn.add(texture + " at " + placement);
   }
}
