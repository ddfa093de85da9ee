/*
 * Walks a BuilderMap's slots by index and yields entries, keys or values depending on kind. Each
 * next first calls checkModification, then reads the slot at cursor, moves cursor one past it,
 * records the slot in lastIndex and calls advance from the base class. The constructor also calls
 * advance, so the cursor is already placed when the first next runs.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class KeyValueIterator extends IndexIteratorBase implements Iterator, KMutableIterator {
   // 0 yields entries, 1 yields keys, anything else yields values.
   public final int kind;

   @Override
   public final Object next() {
      Object result = null;
      switch (this.kind) {
         case 0: {
            checkModification();
            int current = this.cursor;
            BuilderMap backing = (BuilderMap)this.map;
            // The end is reached when cursor is no longer below backing.length, and
            // Exceptions.noSuchElement handles that case instead of reading a slot.
            if (current < backing.length) {
               this.cursor = current + 1;
               this.lastIndex = current;
               // The entry is built from the map and the slot index rather than from the key and
               // value read here.
               result = new BuilderEntry(backing, current);
               advance();
            } else {
               Exceptions.noSuchElement();
            }

            return result;
         }
         case 1: {
            checkModification();
            int current = this.cursor;
            BuilderMap backing = (BuilderMap)this.map;
            if (current < backing.length) {
               this.cursor = current + 1;
               this.lastIndex = current;
               result = backing.keys[current];
               advance();
            } else {
               Exceptions.noSuchElement();
            }

            return result;
         }
         default: {
            checkModification();
            int current = this.cursor;
            BuilderMap backing = (BuilderMap)this.map;
            if (current < backing.length) {
               this.cursor = current + 1;
               this.lastIndex = current;
               Object[] values = backing.values;
               // lastIndex was set to current just above, so this reads the same slot as current.
               result = values[this.lastIndex];
               advance();
            } else {
               Exceptions.noSuchElement();
            }

            return result;
         }
      }
   }

   public KeyValueIterator(BuilderMap map, int kind) {
      super(0);
      this.kind = kind;
      this.map = map;
      this.lastIndex = -1;
      // Snapshot of the map's modification count taken at creation, for the checkModification call
      // at the start of each next.
      this.expectedModCount = map.modCount;
      // Runs before any next so the cursor starts where advance places it, not simply at 0.
      advance();
   }
}
