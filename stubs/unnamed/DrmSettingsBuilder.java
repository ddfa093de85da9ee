// Stands in for the media library's MediaItem.DrmConfiguration.Builder.
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmSettingsBuilder {
   public Uri licenseUri;
   public UUID schemeUuid;
}
