// Stands in for the lifecycle library's CreationExtras: values handed to a factory, by key.
package unnamed;

import java.util.LinkedHashMap;

public class Extras {
   public final LinkedHashMap values = new LinkedHashMap();
}
