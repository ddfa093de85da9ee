// Stands in for the media library's MediaItem.LocalConfiguration: where the item's media is and how
// to load it.
package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Holds the item's load settings exactly as passed; unlike the library's class, it has no tag
 * field.
 */
public final class LocalSettings {
   public final Uri uri;
   public final String mimeType;
   public final DrmSettings drmSettings;
   public final Object adsSettings;
   public final List streamKeys;
   public final String customCacheKey;
   public final ArrayFrozenList subtitleSettings;
   public final long imageDurationMs;

   public LocalSettings(Uri uri, String mimeType, DrmSettings drmSettings, Object adsSettings, List streamKeys,
         String customCacheKey, ArrayFrozenList subtitleSettings, long imageDurationMs) {
      this.uri = uri;
      this.mimeType = mimeType;
      this.drmSettings = drmSettings;
      this.adsSettings = adsSettings;
      this.streamKeys = streamKeys;
      this.customCacheKey = customCacheKey;
      this.subtitleSettings = subtitleSettings;
      this.imageDurationMs = imageDurationMs;
   }
}
