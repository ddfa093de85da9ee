// Stands in for the media compat library's MediaSessionCompat.Token: the platform session's token.
package unnamed;

import android.media.session.MediaSession;

public final class LegacyToken {
   public final MediaSession.Token platformToken;

   public LegacyToken(MediaSession.Token platformToken) {
      this.platformToken = platformToken;
   }
}
