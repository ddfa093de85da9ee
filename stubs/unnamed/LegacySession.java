// Stands in for the media compat library's MediaSessionCompat: a platform session and its queue.
package unnamed;

import java.util.List;

public final class LegacySession {
   public final SessionCompatImpl impl;

   public LegacySession(SessionCompatImpl impl) {
      this.impl = impl;
   }

   /** The QueueEntry list the legacy session shows. */
   public void setQueue(List queue) {
      impl.queue = queue;
   }

   public void release() {
      impl.platformSession.release();
   }
}
