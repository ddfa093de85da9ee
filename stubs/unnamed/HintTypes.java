// Stands in for the UI toolkit's autofill content types: a registry with one type per hint name.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HintTypes {
   private static final Map<String, HintType> types = new LinkedHashMap<>();
   /** The registered types by name, in registration order. */
   public static final Map<String, HintType> registered = Collections.unmodifiableMap(types);

   private HintTypes() {
   }

   /** Gives the type registered for the name, registering it on first use. */
   public static HintType of(String name) {
      return types.computeIfAbsent(name, HintType::new);
   }
}
