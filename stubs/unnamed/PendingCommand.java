// Stands in for the session library's command that waits its turn and may be cancelled before it runs.
package unnamed;

public interface PendingCommand {
   void run();
}
