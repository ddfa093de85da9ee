// Stands in for kotlinx.coroutines' MutableStateFlow: a value that is read and swapped atomically.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MutableStateHolder {
   private final AtomicReference value;

   public MutableStateHolder(Object initial) {
      value = new AtomicReference(initial);
   }

   public Object getValue() {
      return value.get();
   }

   public boolean compareAndSet(Object expected, Object update) {
      return value.compareAndSet(expected, update);
   }
}
