// Stands in for the UI toolkit's numbered save lambdas of the text savers: each number saves one kind of value.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public final class ScalarReader implements Function2 {
   public final int id;

   public ScalarReader(int id) {
      this.id = id;
   }

   /** The storable form of value; a number whose value no restore case reveals passes the value on. */
   @Override
   public Object invoke(Object scope, Object value) {
      ResolveContext context = (ResolveContext) scope;
      switch (id) {
         case 12: {
            ShapeData shape = (ShapeData) value;
            return Arrays.asList(shape.name(), TypeDefinitions.resolveOrFalse(shape.entries(), TypeDefinitions.scalarDescriptor01, context));
         }
         case 13:
            return ((IntWrapper) value).value();
         case 14: {
            FloatPair pair = (FloatPair) value;
            return Arrays.asList(pair.first(), pair.second());
         }
         case 15: {
            TimeRangeValue range = (TimeRangeValue) value;
            return Arrays.asList(TypeDefinitions.resolveOrFalse(new Position(range.start()), TypeDefinitions.pairDescriptor05, context),
                  TypeDefinitions.resolveOrFalse(new Position(range.end()), TypeDefinitions.pairDescriptor05, context));
         }
         case 16:
            return ((IntValue) value).value();
         case 18:
            return ((FloatValue) value).value();
         case 20: {
            long packed = ((LongValue) value).value();
            return Arrays.asList((int) (packed >> 32), (int) packed);
         }
         case 21: {
            // An EMPTY duration is saved as false; any other is the int that CompositionUtils.fromInt made it from.
            VectorValue vector = (VectorValue) value;
            long duration = vector.durationBits();
            return Arrays.asList(duration == DurationValue.EMPTY ? Boolean.FALSE : Integer.valueOf((int) duration),
                  TypeDefinitions.resolveOrFalse(new LengthValue(vector.lengthBits()), TypeDefinitions.pairDescriptor07, context), vector.amount());
         }
         case 27:
            return ((Position) value).offset;
         default:
            return value;
      }
   }
}
