// Stands in for the media library's ExoPlayerImplInternal: the player's playback thread. It plays
// nothing; message 7 (release) opens the BlockingCondition it carries and ends the thread.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

public final class InternalPlayer implements Handler.Callback {
   public final Looper playbackLooper;
   public final Handler handler;
   public boolean released;

   public InternalPlayer() {
      HandlerThread thread = new HandlerThread("Playback", Process.THREAD_PRIORITY_AUDIO);
      thread.start();
      playbackLooper = thread.getLooper();
      handler = new Handler(playbackLooper, this);
   }

   @Override
   public boolean handleMessage(Message message) {
      if (message.what != 7) {
         return false;
      }
      playbackLooper.quit();
      ((BlockingCondition) message.obj).open();
      return true;
   }
}
