// Stands in for the session library's MediaSessionStub: the binder controllers connect through.
package unnamed;

import android.os.Binder;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SessionStub extends Binder {
   public final SessionImplementation session;
   public final PlaybackTrack connectedControllers;
   /** ControllerInfos whose connection request waits for the session's thread. */
   public final Set pendingControllers = Collections.synchronizedSet(new HashSet());

   public SessionStub(SessionImplementation session) {
      this.session = session;
      connectedControllers = new PlaybackTrack(session);
   }

   /**
    * A controller hands in its callback (a ControllerCallbackProxy) and who it is; the connection is
    * made on the session's thread by ControllerTask kind 2.
    */
   public void connect(IControllerCallback caller, String packageName, int interfaceVersion, Bundle connectionHints) {
      ControllerInfo info = new ControllerInfo(packageName, interfaceVersion, connectionHints, new ControllerCallbackHolder((ControllerCallbackProxy) caller));
      pendingControllers.add(info);
      session.mainHandler.post(new ControllerTask(this, info, session, caller, 2));
   }

   /** Without the current-item command (16) the player offers, the item and position are left out. */
   public PlayerInfoSnapshot filterPlayerInfo(PlayerInfoSnapshot info) {
      if (session.playerWrapper.getAvailableCommands().contains(16)) {
         return info;
      }
      return new PlayerInfoSnapshot(info.playbackState, info.playWhenReady, null, 0L);
   }
}
