// Stands in for the session library's ConnectionState: what a controller learns when it connects,
// written into a Bundle for the controller's interface version.
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

public final class ConnectionState {
   /** Controllers before this interface version know no media button preferences or item buttons. */
   public static final int VERSION_BUTTON_PREFERENCES = 7;

   public final SessionStub sessionBinder;
   public final FrozenList customLayout;
   public final FrozenList mediaButtonPreferences;
   public final FrozenList commandButtonsForMediaItems;
   public final SessionCommands sessionCommands;
   public final PlayerCommands playerCommandsFromSession;
   public final PlayerCommands playerCommandsFromPlayer;
   public final Bundle tokenExtras;
   public final Bundle sessionExtras;
   public final PlayerInfoSnapshot playerInfo;
   public final MediaSession.Token platformToken;

   public ConnectionState(SessionStub sessionBinder, FrozenList customLayout, FrozenList mediaButtonPreferences, FrozenList commandButtonsForMediaItems,
         SessionCommands sessionCommands, PlayerCommands playerCommandsFromSession, PlayerCommands playerCommandsFromPlayer,
         Bundle tokenExtras, Bundle sessionExtras, PlayerInfoSnapshot playerInfo, MediaSession.Token platformToken) {
      this.sessionBinder = sessionBinder;
      this.customLayout = customLayout;
      this.mediaButtonPreferences = mediaButtonPreferences;
      this.commandButtonsForMediaItems = commandButtonsForMediaItems;
      this.sessionCommands = sessionCommands;
      this.playerCommandsFromSession = playerCommandsFromSession;
      this.playerCommandsFromPlayer = playerCommandsFromPlayer;
      this.tokenExtras = tokenExtras;
      this.sessionExtras = sessionExtras;
      this.playerInfo = playerInfo;
      this.platformToken = platformToken;
   }

   public Bundle toBundle(int interfaceVersion) {
      Bundle bundle = new Bundle();
      bundle.putBinder("sessionBinder", sessionBinder);
      // A layout is a list of the session commands its buttons send.
      bundle.putParcelableArrayList("customLayout", toBundles(customLayout));
      if (interfaceVersion >= VERSION_BUTTON_PREFERENCES) {
         bundle.putParcelableArrayList("mediaButtonPreferences", toBundles(mediaButtonPreferences));
         bundle.putParcelableArrayList("commandButtonsForMediaItems", toBundles(commandButtonsForMediaItems));
      }
      bundle.putParcelableArrayList("sessionCommands", toBundles(sessionCommands.commands));
      bundle.putIntArray("playerCommandsFromSession", playerCommandsFromSession.toArray());
      bundle.putIntArray("playerCommandsFromPlayer", playerCommandsFromPlayer.toArray());
      bundle.putBundle("tokenExtras", tokenExtras);
      bundle.putBundle("sessionExtras", sessionExtras);
      bundle.putBundle("playerInfo", playerInfo.toBundle());
      bundle.putParcelable("platformToken", platformToken);
      return bundle;
   }

   private static ArrayList<Bundle> toBundles(Collection commands) {
      ArrayList<Bundle> bundles = new ArrayList<>();
      for (Object command : commands) {
         // Each list item is cast to SessionCommand here, so this stub writes commands rather than
         // buttons; media3's layouts and button lists hold CommandButton objects.
         bundles.add(((SessionCommand) command).toBundle());
      }
      return bundles;
   }
}
