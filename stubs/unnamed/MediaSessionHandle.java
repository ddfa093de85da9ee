// Stands in for the session library's MediaSession: the handle of a session, and the ids of the
// sessions alive, guarded by LOCK.
package unnamed;

import java.util.HashSet;

public final class MediaSessionHandle {
   public static final Object LOCK = new Object();
   public static final HashSet<String> SESSION_IDS = new HashSet<>();

   public final SessionImplementation impl;

   public MediaSessionHandle(SessionImplementation impl) {
      this.impl = impl;
   }
}
