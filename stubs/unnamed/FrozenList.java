// Stands in for Guava's ImmutableList: a list that cannot change once made.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FrozenList extends AbstractList {
   public static FrozenList copyOf(Collection items) {
      if (items instanceof FrozenList) {
         return (FrozenList) items;
      }
      // Null elements are kept here. Guava's ImmutableList.copyOf throws NullPointerException on
      // them.
      return items.isEmpty() ? ArrayFrozenList.EMPTY : new ArrayFrozenList(items.toArray());
   }
}
