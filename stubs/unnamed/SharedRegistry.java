// Stands in for the UI toolkit's global registry of observers (ObjectFunctions), guarded by lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SharedRegistry {
   public static final Object lock = new Object();
   public static final List<ObjectFunction> observers = new ArrayList<>();

   private SharedRegistry() {
   }
}
