// Stands in for the UI toolkit's auto-saver's save side: the value is already storable.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Passthrough implements Function2 {
   public static final Passthrough INSTANCE = new Passthrough();

   @Override
   public Object invoke(Object context, Object value) {
      return value;
   }
}
