// Stands in for the session library's SequencedFuture: a result still pending, which finish()
// completes with its value for a closed connection.
package unnamed;

public class PendingResult extends SettableFutureBase {
   public final int sequenceNumber;
   public final Object resultWhenClosed;

   public PendingResult(int sequenceNumber, Object resultWhenClosed) {
      this.sequenceNumber = sequenceNumber;
      this.resultWhenClosed = resultWhenClosed;
   }

   public void finish() {
      set(resultWhenClosed);
   }
}
