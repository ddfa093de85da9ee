// Stands in for the coroutines library's Segment: a block of slots that is removed once all are cleaned.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.CoroutineContext;

public abstract class SegmentBase {
   public final long id;
   public final SemaphoreSegment prev;
   // How many pointers still refer to this segment; it stays while any do.
   public final int pointers;
   private final AtomicInteger cleaned = new AtomicInteger();

   public SegmentBase(long id, SemaphoreSegment prev, int pointers) {
      this.id = id;
      this.prev = prev;
      this.pointers = pointers;
   }

   public abstract int getSlotCount();

   public abstract void onCancellation(int index, CoroutineContext context);

   public final void onSlotCleaned() {
      cleaned.incrementAndGet();
   }

   public final boolean isRemoved() {
      return cleaned.get() == getSlotCount() && pointers == 0;
   }
}
