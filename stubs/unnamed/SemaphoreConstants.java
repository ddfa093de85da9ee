// Stands in for the coroutines library's semaphore constants.
package unnamed;

public final class SemaphoreConstants {
   public static final int SEGMENT_SIZE = 16;
   // Put in a cell whose waiter was cancelled.
   public static final Object CANCELLED_MARKER = new Object();

   private SemaphoreConstants() {
   }
}
