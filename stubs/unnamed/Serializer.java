// Stands in for the UI toolkit's Saver: a save function that makes a storable value and a restore function (mapper) that makes it back.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Serializer implements ValueResolver {
   public final Function2 save;
   public final Function1 mapper;

   // The leading number (10 in every caller) picks nothing: each side is its own numbered function.
   public Serializer(int kind, Function2 save, Function1 mapper) {
      this.save = save;
      this.mapper = mapper;
   }

   /** Only a mapper, as DelimiterSpecs' character matchers; the save side passes the value on. */
   public Serializer(Function1 mapper) {
      this(0, Passthrough.INSTANCE, mapper);
   }

   @Override
   public Object resolve(ResolveContext context, Object value) {
      return save.invoke(context, value);
   }
}
