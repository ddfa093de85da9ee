// Stands in for the saved-state library's SavedStateRegistry: the models whose state handles it holds.
package unnamed;

import java.util.ArrayList;

public final class StateRegistry {
   public final ArrayList attached = new ArrayList();
}
