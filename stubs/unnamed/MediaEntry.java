// Stands in for the media library's MediaItem: one item to play, with its settings and metadata.
package unnamed;

public final class MediaEntry {
   public final String mediaId;
   public final ClippingSettings clippingSettings;
   public final LocalSettings localSettings;
   public final LiveSettings liveSettings;
   public final EntryMetadata metadata;
   public final RequestInfo requestInfo;

   public MediaEntry(String mediaId, ClippingSettings clippingSettings, LocalSettings localSettings,
         LiveSettings liveSettings, EntryMetadata metadata, RequestInfo requestInfo) {
      this.mediaId = mediaId;
      this.clippingSettings = clippingSettings;
      this.localSettings = localSettings;
      this.liveSettings = liveSettings;
      this.metadata = metadata;
      this.requestInfo = requestInfo;
   }
}
