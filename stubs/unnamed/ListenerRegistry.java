// Stands in for the runtime's global snapshot state: its lock, the open ids, the pinned ids and observer helpers.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerRegistry {
   public static final Object lock = new Object();
   /** Ids of snapshots not yet closed; guarded by lock. */
   public static IdSet openSnapshots = IdSet.EMPTY;
   /** One entry per live snapshot, the id whose records it still reads; guarded by lock. */
   public static final List<Long> pinned = new ArrayList<>();

   private ListenerRegistry() {
   }

   /**
    * One observer that calls observer, then parentObserver (left out unless mergeParent); a missing
    * or repeated one is not called twice.
    */
   public static Function1 mergedMapper(Function1 observer, Function1 parentObserver, boolean mergeParent) {
      Function1 parent = mergeParent ? parentObserver : null;
      if (observer == null || parent == null || observer == parent) {
         return observer != null ? observer : parent;
      }
      return state -> {
         observer.invoke(state);
         parent.invoke(state);
         return Unit.INSTANCE;
      };
   }
}
