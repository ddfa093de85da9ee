// Stands in for the media library's MediaItem.DrmConfiguration: the DRM scheme and license server.
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmSettings {
   public final UUID schemeUuid;
   public final Uri licenseUri;

   public DrmSettings(DrmSettingsBuilder builder) {
      this.schemeUuid = builder.schemeUuid;
      this.licenseUri = builder.licenseUri;
   }
}
