// Stands in for the UI toolkit's feature checks object.
package unnamed;

public final class FeatureChecks {
   public static final FeatureChecks INSTANCE = new FeatureChecks();

   private FeatureChecks() {
   }
}
