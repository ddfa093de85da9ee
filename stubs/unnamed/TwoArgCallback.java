// Stands in for a compiled two-capture lambda of the UI toolkit; kind 6 sends a MotionEvent to an InteropFilter for a PlaybackTrack.
package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TwoArgCallback implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   public TwoArgCallback(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /** A down starts dispatching to the track when the filter takes it, and stops it otherwise. */
   @Override
   public Object invoke(Object event) {
      MotionEvent motionEvent = (MotionEvent) event;
      boolean taken = ((InteropFilter) second).handle(motionEvent);
      if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
         ((PlaybackTrack) first).second = taken ? DispatchState.Dispatching : DispatchState.NotDispatching;
      }
      return Unit.INSTANCE;
   }
}
