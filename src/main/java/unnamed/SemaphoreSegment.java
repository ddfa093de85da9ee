/*
 * One fixed-size segment in a chain of semaphore segments, each identified by an id and linked to
 * the previous one, holding SEGMENT_SIZE atomic cells.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends SegmentBase {
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSlotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, CoroutineContext context) {
        // A cancelled waiter's cell is overwritten with the cancelled marker, and the segment is
        // then told that a slot has been cleaned.
        this.cells.set(index, SemaphoreConstants.CANCELLED_MARKER);
        this.onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }
}
