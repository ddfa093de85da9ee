// Stands in for the UI toolkit's auto-saver's restore side: the stored value is the value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PassthroughWriter implements Function1 {
   public static final PassthroughWriter INSTANCE = new PassthroughWriter();

   @Override
   public Object invoke(Object value) {
      return value;
   }
}
