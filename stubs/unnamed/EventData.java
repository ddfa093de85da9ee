// Stands in for the UI toolkit's internal pointer event data: whether a receiver handled the event.
package unnamed;

public final class EventData {
   public boolean handled;
}
