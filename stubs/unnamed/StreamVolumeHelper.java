// Stands in for the media library's StreamVolumeManager: reads the music stream's volume on its
// handler whenever the player's state changes.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class StreamVolumeHelper {
   public final HandlerWrapper handler;
   public final PlayerImpl player;
   public final PlayerListener listener;
   public volatile int volume;

   public StreamVolumeHelper(Context context, PlayerImpl player, HandlerWrapper handler) {
      AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      this.handler = handler;
      this.player = player;
      this.listener = new PlayerListener() {
         @Override
         public void onPlaybackStateChanged(int playbackState) {
            handler.post(() -> volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
         }
      };
      player.addListener(listener);
   }
}
