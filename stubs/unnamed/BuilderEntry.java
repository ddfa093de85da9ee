// Stands in for Kotlin's MapBuilder.EntryRef: an entry that reads and writes one slot of its map.
package unnamed;

import java.util.Map;

public final class BuilderEntry implements Map.Entry {
   public final BuilderMap map;
   public final int index;

   public BuilderEntry(BuilderMap map, int index) {
      this.map = map;
      this.index = index;
   }

   @Override
   public Object getKey() {
      return map.keys[index];
   }

   @Override
   public Object getValue() {
      return map.values[index];
   }

   @Override
   public Object setValue(Object value) {
      Object old = map.values[index];
      map.values[index] = value;
      return old;
   }

   @Override
   public String toString() {
      return getKey() + "=" + getValue();
   }
}
