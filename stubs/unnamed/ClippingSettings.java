// Stands in for the media library's MediaItem.ClippingConfiguration: which part of the item plays.
package unnamed;

public final class ClippingSettings {
   public final long startPositionMs;
   public final long endPositionMs;

   public ClippingSettings(ClippingSettingsBuilder builder) {
      this.startPositionMs = builder.startPositionMs;
      this.endPositionMs = builder.endPositionMs;
   }
}
