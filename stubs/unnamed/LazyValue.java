// Stands in for Kotlin's Lazy: a value computed by its initializer on first use, then kept.
package unnamed;

import java.util.function.Supplier;

public final class LazyValue {
   private Supplier initializer;
   private Object value;

   public LazyValue(Supplier initializer) {
      this.initializer = initializer;
   }

   public synchronized Object getValue() {
      if (initializer != null) {
         value = initializer.get();
         initializer = null;
      }
      return value;
   }
}
