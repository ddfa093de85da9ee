// Stands in for the media library's Player.Listener: what a player tells the code that watches it.
package unnamed;

public interface PlayerListener {
   /** 1 idle, 2 buffering, 3 ready, 4 ended. */
   default void onPlaybackStateChanged(int playbackState) {
   }

   default void onPlayerError(PlaybackError error) {
   }
}
