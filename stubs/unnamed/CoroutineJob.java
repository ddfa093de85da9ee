// Stands in for kotlinx.coroutines' Job and a scope's job: work on the main looper, cancelled with its children.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class CoroutineJob {
   public final Handler handler = new Handler(Looper.getMainLooper());
   public final ArrayList children = new ArrayList();
   private final ArrayList pending = new ArrayList();
   private boolean active = true;

   public CoroutineJob(CoroutineJob parent) {
      if (parent != null) {
         if (!parent.active) {
            active = false;
         }
         parent.children.add(this);
      }
   }

   public boolean isActive() {
      return active;
   }

   /** Runs the step after the delay on the main looper, unless the job is cancelled first. */
   public void delay(long delayMs, Runnable step) {
      Runnable guarded = new Runnable() {
         @Override
         public void run() {
            pending.remove(this);
            if (active) {
               step.run();
            }
         }
      };
      pending.add(guarded);
      handler.postDelayed(guarded, delayMs);
   }

   public void complete() {
      active = false;
   }

   public void cancel(Object cause) {
      active = false;
      for (Object step : pending) {
         handler.removeCallbacks((Runnable) step);
      }
      pending.clear();
      for (Object child : new ArrayList(children)) {
         ((CoroutineJob) child).cancel(cause);
      }
   }
}
