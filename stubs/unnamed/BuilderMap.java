// Stands in for Kotlin's MapBuilder: a map kept in slots, each key at the index where it was added.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class BuilderMap {
   public Object[] keys = new Object[8];
   public Object[] values = new Object[8];
   // A slot below length holds an entry while filled is true; removal empties it in place.
   public boolean[] filled = new boolean[8];
   public int length;
   public int modCount;

   public void put(Object key, Object value) {
      int slot = find(key);
      if (slot < 0) {
         if (length == keys.length) {
            keys = Arrays.copyOf(keys, length * 2);
            values = Arrays.copyOf(values, length * 2);
            filled = Arrays.copyOf(filled, length * 2);
         }
         slot = length++;
         keys[slot] = key;
         filled[slot] = true;
         modCount++;
      }
      values[slot] = value;
   }

   public void remove(Object key) {
      int slot = find(key);
      if (slot >= 0) {
         filled[slot] = false;
         keys[slot] = null;
         values[slot] = null;
         modCount++;
      }
   }

   private int find(Object key) {
      for (int slot = 0; slot < length; slot++) {
         if (filled[slot] && Objects.equals(keys[slot], key)) {
            return slot;
         }
      }
      return -1;
   }
}
