// Stands in for the session library's MediaSessionImpl: the session on a player, its stub for
// controllers, its legacy (platform) session and what it tells connecting controllers.
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public final class SessionImplementation implements PlayerListener {
   /** The connection hint by which the media notification's controller makes itself known. */
   public static final String NOTIFICATION_KEY = "androidx.media3.session.MediaNotificationManager";

   public final String id;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final PlayerWrapper playerWrapper;
   /** The player as the controller registry reads it: the same wrapper. */
   public final PlayerWrapper player;
   public final SessionStub stub;
   public final LegacySessionOwner legacyStub;
   public final MediaSession.Callback legacyCallback = new MediaSession.Callback() {};
   public final SessionToken sessionToken;
   public final Bundle sessionExtras = new Bundle();
   public FrozenList customLayout = ArrayFrozenList.EMPTY;
   public FrozenList mediaButtonPreferences = ArrayFrozenList.EMPTY;
   public FrozenList commandButtonsForMediaItems = ArrayFrozenList.EMPTY;
   /** Kept current from the player's state changes. */
   public PlayerInfoSnapshot playerInfo;
   public boolean notificationControllerConnected;
   public ControllerInfo controllerForCurrentRequest;
   private volatile boolean released;

   public SessionImplementation(Context context, String id, PlayerImpl player) {
      this.id = id;
      playerWrapper = new PlayerWrapper(player);
      this.player = playerWrapper;
      playerInfo = playerWrapper.createPlayerInfo();
      stub = new SessionStub(this);
      legacyStub = new LegacySessionOwner(context, id);
      sessionToken = new SessionToken(new SessionTokenImpl(Process.myUid(), context.getPackageName(), new Bundle()));
      player.addListener(this);
   }

   @Override
   public void onPlaybackStateChanged(int playbackState) {
      playerInfo = playerWrapper.createPlayerInfo();
   }

   public boolean isReleased() {
      return released;
   }

   /** Connected controllers are told they are disconnected; the player itself is left to its owner. */
   public void release() {
      released = true;
      playerWrapper.player.removeListener(this);
      for (Object controller : stub.connectedControllers.getConnectedControllers()) {
         CommonHelpers.sendDisconnect(((ControllerInfo) controller).callback.controllerCallback);
      }
      legacyStub.sessionCompat.release();
   }

   /** Every controller is granted the default session commands and all player commands. */
   public ConnectionResult onConnect(ControllerInfo controller) {
      if (isNotificationController(controller)) {
         notificationControllerConnected = true;
      }
      return new ConnectionResult(SessionCommands.DEFAULT, PlayerCommands.ALL, null, null);
   }

   public void onDisconnected(ControllerInfo controller) {
      if (isNotificationController(controller)) {
         notificationControllerConnected = false;
      }
   }

   public static boolean isNotificationController(ControllerInfo controller) {
      return controller.connectionHints != null && controller.connectionHints.getBoolean(NOTIFICATION_KEY, false);
   }
}
