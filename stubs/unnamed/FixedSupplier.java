// Stands in for the media library's builder suppliers: gives the same value every time.
package unnamed;

import java.util.function.Supplier;

public final class FixedSupplier implements Supplier {
   public final int kind;
   public final Object value;

   public FixedSupplier(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public Object get() {
      return value;
   }
}
