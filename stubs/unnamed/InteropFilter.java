// Stands in for the UI toolkit's PointerInteropFilter: hands motion events to a view-style touch handler.
package unnamed;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function1;

public final class InteropFilter {
   /** Takes a MotionEvent, answers Boolean.TRUE when it takes the event. */
   public final Function1 onTouchEvent;
   /** Set when the handler asked its parents not to intercept. */
   public boolean disallowIntercept;

   public InteropFilter(Function1 onTouchEvent) {
      this.onTouchEvent = onTouchEvent;
   }

   public boolean handle(MotionEvent event) {
      return Boolean.TRUE.equals(onTouchEvent.invoke(event));
   }
}
