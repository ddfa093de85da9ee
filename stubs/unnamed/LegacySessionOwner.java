// Stands in for the session library's MediaSessionLegacyStub: the session's platform-session side.
package unnamed;

import android.content.Context;

public final class LegacySessionOwner {
   public final LegacySession sessionCompat;

   public LegacySessionOwner(Context context, String id) {
      sessionCompat = new LegacySession(new SessionCompatImpl(context, "androidx.media3.session.id." + id));
   }
}
