// Stands in for the UI toolkit's answer for a device with the leanback (TV) feature.
package unnamed;

public final class HasFeature {
   public static final HasFeature INSTANCE = new HasFeature();

   private HasFeature() {
   }
}
