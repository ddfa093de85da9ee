// Stands in for the media library's MediaItem.LiveConfiguration: how far behind the live edge to play.
package unnamed;

public final class LiveSettings {
   public final long targetOffsetMs;

   public LiveSettings(LiveSettingsBuilder builder) {
      this.targetOffsetMs = builder.targetOffsetMs;
   }

   public LiveSettingsBuilder buildUpon() {
      LiveSettingsBuilder builder = new LiveSettingsBuilder();
      builder.targetOffsetMs = targetOffsetMs;
      return builder;
   }
}
