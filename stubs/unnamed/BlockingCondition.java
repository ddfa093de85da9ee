// Stands in for the media library's ConditionVariable: a gate that threads wait on until it opens.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingCondition {
   private final CountDownLatch gate;

   /** Starts open when initiallyOpen is not 0. */
   public BlockingCondition(int initiallyOpen) {
      gate = new CountDownLatch(initiallyOpen != 0 ? 0 : 1);
   }

   public void open() {
      gate.countDown();
   }

   /** Waits until open or until timeoutMs have passed; says whether it opened. */
   public boolean blockFor(long timeoutMs) {
      try {
         return gate.await(timeoutMs, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         // Interruption returns a result here, while the media library's ConditionVariable throws
         // InterruptedException.
         Thread.currentThread().interrupt();
         return gate.getCount() == 0;
      }
   }
}
