// Stands in for the UI toolkit's composer: the scope that provides values for composition locals.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ComposerScope {
   private final Map<CompositionLocalKey, Object> provided = new HashMap<>();

   /** Provides a value for the key in this scope. */
   public ComposerScope provide(CompositionLocalKey key, Object value) {
      provided.put(key, value);
      return this;
   }

   /** The value provided for the key, or null when none is. */
   public Object get(CompositionLocalKey key) {
      // Compose falls back to the local's default rather than null.
      return provided.get(key);
   }
}
