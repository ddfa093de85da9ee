// Stands in for the media library's MimeTypes.
package unnamed;

import java.util.Locale;

public final class MimeTypeUtils {
   private MimeTypeUtils() {
   }

   /** MIME types compare without case, so they are kept in lower case. */
   public static String normalize(String mimeType) {
      return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
   }
}
