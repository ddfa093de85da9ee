// Stands in for the session stub's action on the player for a controller's request, with its items.
package unnamed;

import java.util.List;

public interface ControllerAction {
   void perform(PlayerWrapper player, ControllerInfo controller, List items);
}
