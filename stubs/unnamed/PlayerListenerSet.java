// Stands in for the media library's ListenerSet: the player's listeners, told on the player's looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerListenerSet {
   public final Handler handler;
   public final CopyOnWriteArraySet<PlayerListener> listeners = new CopyOnWriteArraySet<>();
   public volatile boolean released;

   public PlayerListenerSet(Looper looper) {
      this.handler = new Handler(looper);
   }

   public void add(PlayerListener listener) {
      if (!released) {
         listeners.add(listener);
      }
   }

   public void remove(PlayerListener listener) {
      listeners.remove(listener);
   }

   /**
    * Tells every listener what the task says (eventId names the event: 4 state, 10 error). Runs at
    * once on the looper's thread, else is posted there; nothing is told after release.
    */
   public void sendEvent(int eventId, ListenerEventTask task) {
      PlatformUtils.postOrRun(handler, () -> {
         for (PlayerListener listener : listeners) {
            if (released) {
               return;
            }
            task.invoke(listener);
         }
      });
   }

   public void release() {
      released = true;
      listeners.clear();
   }
}
