// Stands in for the media compat library's MediaSessionImplApi21: the platform MediaSession, its
// token and the queue set on it.
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

import java.util.List;

public final class SessionCompatImpl {
   public final MediaSession platformSession;
   public final LegacyToken token;
   public List queue;

   public SessionCompatImpl(Context context, String tag) {
      platformSession = new MediaSession(context, tag);
      token = new LegacyToken(platformSession.getSessionToken());
   }
}
