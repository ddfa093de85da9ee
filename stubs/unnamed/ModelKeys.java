// Stands in for the lifecycle library's ViewModelProvider.VIEW_MODEL_KEY.
package unnamed;

public final class ModelKeys {
   public static final Token KEY = new Token();

   private ModelKeys() {
   }
}
