// Stands in for the media library's MediaItem.RequestMetadata: what the item was requested with.
package unnamed;

import android.net.Uri;

public final class RequestInfo {
   public static final RequestInfo EMPTY = new RequestInfo();

   public Uri artworkUri;
}
