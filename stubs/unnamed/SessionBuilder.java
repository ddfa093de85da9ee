// Stands in for the session library's MediaSession.Builder: builds a session on a player under an id
// no living session holds.
package unnamed;

import android.content.Context;

public final class SessionBuilder {
   public final PlayerImpl player;
   public final Context context;
   public String id = "";

   public SessionBuilder(PlayerImpl player, Context context) {
      this.player = player;
      this.context = context;
   }

   public MediaSessionHandle build() {
      synchronized (MediaSessionHandle.LOCK) {
         if (!MediaSessionHandle.SESSION_IDS.add(id)) {
            throw new IllegalStateException("Session ID must be unique. ID=" + id);
         }
      }
      return new MediaSessionHandle(new SessionImplementation(context, id, player));
   }
}
