// Stands in for the registry's ConnectedControllerRecord: what the session keeps for one controller.
package unnamed;

import java.util.ArrayDeque;

public final class ConnectedController {
   public final Object key;
   public final PendingResultManager resultManager;
   public SessionCommands sessionCommands;
   public PlayerCommands playerCommands;
   /** The player commands of the queued commands, handed on when the queue is flushed. */
   public PlayerCommands queuedPlayerCommands = PlayerCommands.EMPTY;
   /** QueuedCommands, guarded by the registry's lock. */
   public final ArrayDeque commandQueue = new ArrayDeque();
   public boolean commandRunning;

   public ConnectedController(Object key, PendingResultManager resultManager, SessionCommands sessionCommands, PlayerCommands playerCommands) {
      this.key = key;
      this.resultManager = resultManager;
      this.sessionCommands = sessionCommands;
      this.playerCommands = playerCommands;
   }
}
