// Stands in for the UI toolkit's numbered save lambdas of the text savers (a second set): each number saves one kind of value.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public final class ByteWriter implements Function2 {
   public final int id;

   // The byte (0 in every caller) is not used.
   public ByteWriter(int id, byte unused) {
      this.id = id;
   }

   /** The storable form of value; a number whose value no restore case reveals passes the value on. */
   @Override
   public Object invoke(Object scope, Object value) {
      switch (id) {
         case 0:
            return ((LengthValue) value).value;
         case 11:
            return ((Effect) value).value();
         case 12: {
            // A missing side is saved as false, which SerializerDispatch case 21 reads as absent.
            ResolveContext context = (ResolveContext) scope;
            Bounds bounds = (Bounds) value;
            Serializer sides = TypeDefinitions.scalarDescriptor08;
            return Arrays.asList(TypeDefinitions.resolveOrFalse(bounds.first(), sides, context), TypeDefinitions.resolveOrFalse(bounds.second(), sides, context),
                  TypeDefinitions.resolveOrFalse(bounds.third(), sides, context), TypeDefinitions.resolveOrFalse(bounds.fourth(), sides, context));
         }
         default:
            return value;
      }
   }
}
