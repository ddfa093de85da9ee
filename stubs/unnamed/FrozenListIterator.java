// Stands in for Guava's UnmodifiableIterator: an iterator over an array that cannot remove.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FrozenListIterator implements Iterator {
   private final Object[] items;
   private int next;

   public FrozenListIterator(Object[] items) {
      this.items = items;
   }

   @Override
   public boolean hasNext() {
      return next < items.length;
   }

   @Override
   public Object next() {
      if (next >= items.length) {
         throw new NoSuchElementException();
      }
      return items[next++];
   }
}
