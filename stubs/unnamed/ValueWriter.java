// Stands in for the UI toolkit's numbered restore lambdas of the text savers: each number restores one kind of value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueWriter implements Function1 {
   public final int id;

   public ValueWriter(int id) {
      this.id = id;
   }

   /** The value back from its stored form; a number whose value no restore case reveals passes it on. */
   @Override
   public Object invoke(Object value) {
      switch (id) {
         case 7:
            return new Position((Long) value);
         case 9:
            return new LengthValue((Long) value);
         case 21:
            return new Effect(value);
         default:
            return value;
      }
   }
}
