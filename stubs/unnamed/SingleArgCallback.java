// Stands in for a compiled one-capture lambda of the UI toolkit; kind 16 sends a MotionEvent to an InteropFilter.
package unnamed;

import android.view.MotionEvent;

public final class SingleArgCallback implements ObjectFunction {
   public final int kind;
   public final Object captured;

   public SingleArgCallback(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public Object invoke(Object event) {
      ((InteropFilter) captured).handle((MotionEvent) event);
      return VoidResult.INSTANCE;
   }
}
