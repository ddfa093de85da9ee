// Stands in for Guava's Futures.getDone: the outcome of a future that has completed.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureHelpers {
   private FutureHelpers() {
   }

   /** Throws CancellationException for a cancelled future and ExecutionException for a failed one. */
   public static Object getDone(PendingResult future) throws ExecutionException {
      Checks.checkState(future.isDone());
      try {
         return future.get();
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      }
   }
}
