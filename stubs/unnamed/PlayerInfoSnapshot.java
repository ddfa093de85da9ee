// Stands in for the session library's PlayerInfo: the player's state as controllers see it.
package unnamed;

import android.os.Bundle;

public final class PlayerInfoSnapshot {
   /** 1 idle, 2 buffering, 3 ready, 4 ended. */
   public final int playbackState;
   public final boolean playWhenReady;
   /** The current item's id, null without one. */
   public final String mediaId;
   public final long positionMs;

   public PlayerInfoSnapshot(int playbackState, boolean playWhenReady, String mediaId, long positionMs) {
      this.playbackState = playbackState;
      this.playWhenReady = playWhenReady;
      this.mediaId = mediaId;
      this.positionMs = positionMs;
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putInt("playbackState", playbackState);
      bundle.putBoolean("playWhenReady", playWhenReady);
      bundle.putString("mediaId", mediaId);
      bundle.putLong("positionMs", positionMs);
      return bundle;
   }
}
