// Stands in for the media library's MediaItem.ClippingConfiguration.Builder.
package unnamed;

public final class ClippingSettingsBuilder {
   public long startPositionMs;
   /** Long.MIN_VALUE: to the end of the source. */
   public long endPositionMs = Long.MIN_VALUE;
}
