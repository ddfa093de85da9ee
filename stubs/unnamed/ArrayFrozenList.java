// Stands in for Guava's RegularImmutableList: an immutable list over an array.
package unnamed;

import java.util.Iterator;

public final class ArrayFrozenList extends FrozenList {
   public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);
   private final Object[] items;

   public ArrayFrozenList(Object[] items) {
      this.items = items;
   }

   @Override
   public Object get(int index) {
      return items[index];
   }

   @Override
   public int size() {
      return items.length;
   }

   @Override
   public Iterator iterator() {
      return new FrozenListIterator(items);
   }
}
