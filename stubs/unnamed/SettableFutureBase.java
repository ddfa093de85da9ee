// Stands in for Guava's AbstractFuture: a future completed once, by a value, an exception or
// cancellation, that runs its listeners when it completes (the JDK's CompletableFuture does the work).
package unnamed;

import java.util.concurrent.CompletableFuture;

public abstract class SettableFutureBase extends CompletableFuture {
   public boolean set(Object value) {
      return complete(value);
   }

   public boolean setException(Throwable exception) {
      return completeExceptionally(exception);
   }

   /** Runs listener when the future completes, or at once if it already has. */
   public void addListener(Runnable listener) {
      // Unlike Guava, no Executor argument is taken.
      whenComplete((value, exception) -> listener.run());
   }
}
