// Stands in for Kotlin's MapBuilder.Itr: walks a map builder's filled slots and fails on a change made meanwhile.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class IndexIteratorBase {
   public int cursor;
   public int lastIndex;
   public int expectedModCount;
   public BuilderMap map;

   public IndexIteratorBase(int cursor) {
      this.cursor = cursor;
   }

   public boolean hasNext() {
      return cursor < map.length;
   }

   // Moves the cursor past slots that hold no entry.
   public final void advance() {
      while (cursor < map.length && !map.filled[cursor]) {
         cursor++;
      }
   }

   public final void checkModification() {
      if (map.modCount != expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }
}
