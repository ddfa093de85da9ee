// Stands in for the UI toolkit's motion-event interop: a pointer event as an Android MotionEvent.
package unnamed;

import android.view.InputDevice;
import android.view.MotionEvent;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PointerEvents {
   private PointerEvents() {
   }

   /**
    * One pointer whose pressed state changed makes a down or up (a pointer down or up, with its
    * index, when there are others); otherwise a move. The toolkit moves its root-space event back by
    * rootOffset, so the filter sees the changes' positions, which are already local to its layout.
    */
   public static void toMotionEvent(PointerEvent event, long rootOffset, Function1 callback, boolean cancel) {
      List changes = event.changes;
      int count = changes.size();
      MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
      MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
      int action = MotionEvent.ACTION_MOVE;
      for (int i = 0; i < count; i++) {
         PointerChange change = (PointerChange) changes.get(i);
         properties[i] = new MotionEvent.PointerProperties();
         properties[i].id = (int) change.id;
         properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
         coords[i] = new MotionEvent.PointerCoords();
         coords[i].x = change.x;
         coords[i].y = change.y;
         if (change.pressed != change.previousPressed) {
            if (count == 1) {
               action = change.pressed ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
            } else {
               action = (change.pressed ? MotionEvent.ACTION_POINTER_DOWN : MotionEvent.ACTION_POINTER_UP)
                   | i << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            }
         }
      }
      if (cancel) {
         action = MotionEvent.ACTION_CANCEL;
      }
      long time = ((PointerChange) changes.get(0)).uptimeMillis;
      callback.invoke(MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
   }
}
