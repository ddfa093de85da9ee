// Stands in for the UI toolkit's auto-saver's restore side: the stored value is the value.
package unnamed;

public final class PassthroughWriter implements ObjectFunction {
   public static final PassthroughWriter INSTANCE = new PassthroughWriter();

   @Override
   public Object invoke(Object value) {
      return value;
   }
}
