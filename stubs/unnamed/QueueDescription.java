// Stands in for the media compat library's MediaDescriptionCompat: how a queue entry is shown.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/**
 * Unlike the compat class, this stub is not Parcelable and has no Builder.
 */
public final class QueueDescription {
   public final String mediaId;
   public final CharSequence title;
   public final CharSequence subtitle;
   public final CharSequence description;
   public final Bitmap iconBitmap;
   public final Uri mediaUri;
   public final Bundle extras;
   public final Uri iconUri;

   public QueueDescription(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap, Uri mediaUri, Bundle extras, Uri iconUri) {
      this.mediaId = mediaId;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.iconBitmap = iconBitmap;
      this.mediaUri = mediaUri;
      this.extras = extras;
      this.iconUri = iconUri;
   }
}
