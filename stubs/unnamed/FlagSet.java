// Stands in for the media library's FlagSet: a set of int flags over a SparseBooleanArray.
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagSet {
   public final SparseBooleanArray flags;

   public FlagSet(SparseBooleanArray flags) {
      this.flags = flags;
   }

   public boolean contains(int flag) {
      return flags.get(flag);
   }

   public int keyAt(int index) {
      return flags.keyAt(index);
   }
}
