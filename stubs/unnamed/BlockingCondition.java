// Stands in for the media library's ConditionVariable: a gate that threads wait on until it opens.
package unnamed;

public final class BlockingCondition {
   private boolean isOpen;

   /** Starts open when initiallyOpen is not 0. */
   public BlockingCondition(int initiallyOpen) {
      this.isOpen = initiallyOpen != 0;
   }

   public synchronized void open() {
      isOpen = true;
      notifyAll();
   }

   /** Waits until open or until timeoutMs have passed; says whether it opened. */
   public synchronized boolean blockFor(long timeoutMs) {
      long end = System.nanoTime() + timeoutMs * 1000000L;
      long left;
      while (!isOpen && (left = end - System.nanoTime()) > 0) {
         try {
            wait(left / 1000000L, (int) (left % 1000000L));
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            break;
         }
      }
      return isOpen;
   }
}
