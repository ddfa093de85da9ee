// Stands in for the runtime's SnapshotIdSet: an immutable set of snapshot ids.
package unnamed;

import java.util.TreeSet;

public final class IdSet {
   public static final IdSet EMPTY = new IdSet(new TreeSet<>());

   private final TreeSet<Long> ids;

   private IdSet(TreeSet<Long> ids) {
      this.ids = ids;
   }

   public boolean get(long id) {
      return ids.contains(id);
   }

   public IdSet set(long id) {
      TreeSet<Long> copy = new TreeSet<>(ids);
      copy.add(id);
      return new IdSet(copy);
   }

   public IdSet clear(long id) {
      TreeSet<Long> copy = new TreeSet<>(ids);
      copy.remove(id);
      return new IdSet(copy);
   }
}
