// Stands in for the media library's listener-event lambdas: what one event tells each listener.
// Kind 4: playback state changed (value: the state); 10: player error (value: the error);
// 21: the release timed out (an error with code 1003, timeout).
package unnamed;

public final class ListenerEventTask {
   public final int kind;
   public final Object value;

   public ListenerEventTask(int kind) {
      this(kind, kind == 21 ? new PlaybackError("Player release timed out", 1003) : null);
   }

   public ListenerEventTask(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   public void invoke(PlayerListener listener) {
      if (kind == 4) {
         listener.onPlaybackStateChanged((Integer) value);
      } else {
         listener.onPlayerError((PlaybackError) value);
      }
   }
}
