// Stands in for the registry's AsyncCommand: a command in a controller's queue; the queue moves on
// when the returned future completes.
package unnamed;

public interface QueuedCommand {
   SettableFutureBase run();
}
