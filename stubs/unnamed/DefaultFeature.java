// Stands in for the UI toolkit's answer for a device without the leanback (TV) feature.
package unnamed;

public final class DefaultFeature {
   public static final DefaultFeature INSTANCE = new DefaultFeature();

   private DefaultFeature() {
   }
}
