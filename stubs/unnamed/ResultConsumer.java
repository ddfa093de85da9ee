// Stands in for the session library's consumer of a pending result (run on the session's thread).
package unnamed;

public interface ResultConsumer {
   void accept(PendingResult result);
}
