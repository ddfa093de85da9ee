// Stands in for the UI toolkit's auto-saver's save side: the value is already storable.
package unnamed;

public final class Passthrough implements BinaryFunction {
   public static final Passthrough INSTANCE = new Passthrough();

   @Override
   public Object invoke(Object context, Object value) {
      return value;
   }
}
