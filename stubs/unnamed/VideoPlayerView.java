// Stands in for the media library's PlayerView: a FrameLayout that holds its player and display
// settings (it draws nothing).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {
   public PlayerImpl player;
   public boolean useController = true;
   public int showBuffering;
   public int resizeMode;
   public boolean keepContentOnPlayerReset;

   public VideoPlayerView(Context context) {
      super(context);
   }

   public PlayerImpl getPlayer() {
      return player;
   }

   /**
    * Only stores the player, unlike PlayerView, which also checks the main thread and attaches its
    * views.
    */
   public void setPlayer(PlayerImpl player) {
      this.player = player;
   }

   public void setUseController(boolean useController) {
      this.useController = useController;
   }

   public void setShowBuffering(int showBuffering) {
      this.showBuffering = showBuffering;
   }

   public void setResizeMode(int resizeMode) {
      this.resizeMode = resizeMode;
   }

   public void setKeepContentOnPlayerReset(boolean keepContentOnPlayerReset) {
      this.keepContentOnPlayerReset = keepContentOnPlayerReset;
   }
}
