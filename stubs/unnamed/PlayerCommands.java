// Stands in for the media library's Player.Commands: the player command codes a controller may use.
package unnamed;

import android.util.SparseBooleanArray;

public final class PlayerCommands {
   public static final PlayerCommands EMPTY = new PlayerCommands(new FlagSet(new SparseBooleanArray()));
   /** Every player command, codes 1 to 35. */
   public static final PlayerCommands ALL = range(1, 35);

   public final FlagSet flagSet;

   public PlayerCommands(FlagSet flagSet) {
      this.flagSet = flagSet;
   }

   public static PlayerCommands range(int from, int to) {
      SparseBooleanArray flags = new SparseBooleanArray();
      for (int i = from; i <= to; i++) {
         flags.append(i, true);
      }
      return new PlayerCommands(new FlagSet(flags));
   }

   public boolean contains(int command) {
      return flagSet.contains(command);
   }

   public int[] toArray() {
      int[] codes = new int[flagSet.flags.size()];
      for (int i = 0; i < codes.length; i++) {
         codes[i] = flagSet.keyAt(i);
      }
      return codes;
   }
}
