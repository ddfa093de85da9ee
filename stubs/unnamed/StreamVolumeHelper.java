// Stands in for the media library's StreamVolumeManager: the helper that listens to the player on its
// handler until the player is released (it reads no volume here).
package unnamed;

import android.content.Context;

public final class StreamVolumeHelper {
   public final HandlerWrapper handler;
   public final PlayerImpl player;
   public final PlayerListener listener = new PlayerListener() {
   };

   public StreamVolumeHelper(Context context, PlayerImpl player, HandlerWrapper handler) {
      this.handler = handler;
      this.player = player;
      player.addListener(listener);
   }
}
