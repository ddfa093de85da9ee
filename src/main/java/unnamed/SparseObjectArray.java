/*
 * Maps int keys to objects with two parallel arrays, keeping the keys sorted in the first size
 * slots so put can binary-search them. put overwrites an existing key, reuses a slot marked
 * CommonUtils.DELETED at the insertion point, or shifts later entries right by one, growing both
 * arrays first when they are full. clone gives the copy its own key and value arrays, and toString
 * lists the first size pairs in key order.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
   public int size;
   public int[] keys;
   public Object[] values;

   public SparseObjectArray() {
      // Capacity is the first (1 << shift) - 12 that reaches 40, trying shifts from 4: 4, 20, then
      // 52, so capacity is 52 and both arrays start with 52 / 4 = 13 slots.
      int shift = 4;
      int capacity;
      while (true) {
         capacity = 40;
         if (shift >= 32) {
            break;
         }

         capacity = (1 << shift) - 12;
         if (40 <= capacity) {
            break;
         }

         shift++;
      }

      int initialLength = capacity / 4;
      this.keys = new int[initialLength];
      this.values = new Object[initialLength];
   }

   @Override
   public final SparseObjectArray clone() {
      try {
         // super.clone copies fields shallowly, so both arrays are cloned next; the value objects
         // themselves stay shared between original and copy.
         SparseObjectArray copy = (SparseObjectArray)super.clone();
         copy.keys = this.keys.clone();
         copy.values = this.values.clone();
         return copy;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void put(int key, Object value) {
      // Searches the first size keys; a non-negative result is the matching index, otherwise the
      // bitwise complement of where the key belongs, undone by ~found below.
      int found = SearchUtils.binarySearch(this.size, key, this.keys);
      if (found >= 0) {
         this.values[found] = value;
      } else {
         int insertAt = ~found;
         int count = this.size;
         // A deleted slot at the insertion point is reused directly.
         if (insertAt >= count || this.values[insertAt] != CommonUtils.DELETED) {
            // Growth runs only when every slot is in use. The new length is the first (1 << bits)
            // - 12 at or above (size + 1) * 4, divided by 4; for size 13 the required 56 passes 4,
            // 20 and 52, reaching 116, so both arrays grow to 29 slots.
            if (count >= this.keys.length) {
               int required = (this.size + 1) * 4;

               for (int bits = 4; bits < 32; ++bits) {
                  int candidate = (1 << bits) - 12;
                  if (required <= candidate) {
                     required = candidate;
                     break;
                  }
               }

               int newLength = required / 4;
               this.keys = Arrays.copyOf(this.keys, newLength);
               this.values = Arrays.copyOf(this.values, newLength);
            }

            count = this.size;
            // When the key belongs before existing entries, the keys and values from insertAt
            // onward are moved one slot right so the pair can go at insertAt and the order stays
            // sorted.
            if (count - insertAt != 0) {
               ArrayCopy.copyInts(insertAt + 1, insertAt, count, this.keys, this.keys);
               ArrayCopy.copyObjects(insertAt + 1, insertAt, this.size, this.values, this.values);
            }

            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            ++this.size;
         } else {
            // The deleted slot sits exactly at the key's insertion point, so writing here keeps
            // the keys sorted; size is not increased because that slot was already counted.
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
         }
      }

   }

   public final Object valueAt(int position) {
      Object[] values = this.values;
      // The bound is the array's length, not size, so positions between size and length still
      // return whatever their slots hold.
      if (position >= values.length) {
         throw new ArrayIndexOutOfBoundsException();
      } else {
         return values[position];
      }
   }

   @Override
   public final String toString() {
      // An empty array prints as {}; otherwise the format is {key=value, key=value}, for example
      // {3=a, 7=b}.
      if (this.size <= 0) {
         return "{}";
      } else {
         // 28 characters per entry is only the starting capacity; the builder grows if the text is
         // longer.
         StringBuilder builder = new StringBuilder(this.size * 28);
         builder.append('{');
         int position = 0;

         for (int count = this.size; position < count; ++position) {
            if (position > 0) {
               builder.append(", ");
            }

            builder.append(this.keys[position]);
            builder.append('=');
            Object value = this.valueAt(position);
            // A map stored as its own value is printed as a marker, since appending it would call
            // this toString again without end.
            if (value != this) {
               builder.append(value);
            } else {
               builder.append("(this Map)");
            }
         }

         builder.append('}');
         return builder.toString();
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
