// Stands in for the UI toolkit's global registry of observers (ObjectFunctions), guarded by lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SharedRegistry {
   public static final Object lock = new Object();
   public static final List<Function1> observers = new ArrayList<>();

   private SharedRegistry() {
   }
}
