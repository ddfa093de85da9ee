// Stands in for kotlinx.coroutines' Job and a scope's job: work on the main looper, cancelled with its children.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class CoroutineJob {
   public final Handler handler = new Handler(Looper.getMainLooper());
   public final ArrayList children = new ArrayList();
   private final CoroutineJob parent;
   private final ArrayList pending = new ArrayList();
   private boolean active = true;

   public CoroutineJob(CoroutineJob parent) {
      this.parent = parent;
      // A job started in a cancelled scope is never active.
      if (parent != null && parent.active) {
         parent.children.add(this);
      } else if (parent != null) {
         active = false;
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

   /** Ends the job; a finished job leaves its parent's children. */
   public void complete() {
      active = false;
      if (parent != null) {
         parent.children.remove(this);
      }
   }

   /**
    * The cause is ignored here. kotlinx.coroutines keeps it as the job's cancellation exception.
    */
   public void cancel(Object cause) {
      complete();
      for (Object step : pending) {
         handler.removeCallbacks((Runnable) step);
      }
      pending.clear();
      for (Object child : new ArrayList(children)) {
         ((CoroutineJob) child).cancel(cause);
      }
   }
}
