// Stands in for the UI toolkit's PointerInputChange: one pointer's state in an event, in local coordinates.
package unnamed;

public final class PointerChange {
   public final long id;
   public final long uptimeMillis;
   public final float x;
   public final float y;
   public final boolean pressed;
   public final boolean previousPressed;
   private boolean consumed;

   public PointerChange(long id, long uptimeMillis, float x, float y, boolean pressed, boolean previousPressed) {
      this.id = id;
      this.uptimeMillis = uptimeMillis;
      this.x = x;
      this.y = y;
      this.pressed = pressed;
      this.previousPressed = previousPressed;
   }

   public void consume() {
      consumed = true;
   }

   public boolean isConsumed() {
      return consumed;
   }
}
