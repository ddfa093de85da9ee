// Stands in for the session library's SequencedFutureManager: a controller's sequence numbers and
// the results still pending under them.
package unnamed;

public final class PendingResultManager extends ControllerSequencer {
   /** Sequence number to PendingResult. */
   public final KeyedMap pendingResults = new KeyedMap();
   public boolean released;
}
