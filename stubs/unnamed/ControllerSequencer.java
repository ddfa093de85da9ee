// Stands in for the session library's sequence numbers per controller: 0, 1, 2, ... under its lock.
package unnamed;

public class ControllerSequencer {
   public final Object lock = new Object();
   private int nextSequenceNumber;

   public int nextSequenceNumber() {
      synchronized (lock) {
         return nextSequenceNumber++;
      }
   }
}
