// Stands in for the UI toolkit's composer; the renderer is not rebuilt, so it records what is rendered into it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposeContext {
   /** What was rendered, in order, e.g. "Button(icon, label, style, modifier) flags 3073". */
   public final List<String> rendered = new ArrayList<>();
}
