// Stands in for the lifecycle library's ViewModelStore: the models of one screen, by key.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ModelStore {
   public final HashMap models = new HashMap();

   /** Clears every model and forgets them. */
   public void clear() {
      for (Object model : new ArrayList(models.values())) {
         ((Model) model).clear();
      }
      models.clear();
   }
}
