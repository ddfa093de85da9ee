// Stands in for the UI toolkit's saver of values held in a number: a save function and a restore function (mapper).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Lengths extends Serializer {
   public Lengths(Function2 save, Function1 mapper) {
      super(0, save, mapper);
   }
}
