// Stands in for the media compat library's metadata keys: the order in which fields stand in for a
// missing display title.
package unnamed;

public final class DescriptionKeys {
   public static final String[] PREFERRED_ORDER = {
      "android.media.metadata.TITLE",
      "android.media.metadata.ARTIST",
      "android.media.metadata.ALBUM",
      "android.media.metadata.ALBUM_ARTIST",
      "android.media.metadata.WRITER",
      "android.media.metadata.AUTHOR",
      "android.media.metadata.COMPOSER",
   };

   private DescriptionKeys() {
   }
}
