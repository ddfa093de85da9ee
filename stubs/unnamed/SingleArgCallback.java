// Stands in for a compiled one-capture lambda of the UI toolkit; kind 16 sends a MotionEvent to an InteropFilter.
package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleArgCallback implements Function1 {
   public final int kind;
   public final Object captured;

   public SingleArgCallback(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public Object invoke(Object event) {
      ((InteropFilter) captured).handle((MotionEvent) event);
      return Unit.INSTANCE;
   }
}
