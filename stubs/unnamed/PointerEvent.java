// Stands in for the UI toolkit's PointerEvent: the changes of one input event and its shared data.
package unnamed;

import java.util.List;

public final class PointerEvent {
   public final List changes;
   public final EventData eventData;

   public PointerEvent(List changes, EventData eventData) {
      this.changes = changes;
      this.eventData = eventData;
   }
}
