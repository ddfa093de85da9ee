/*
 * Keeps a fixed table of seven supported type codes; addIfKnown appends a code to a list only when
 * the table holds it and the list does not yet contain it.
 */
package unnamed;

import java.util.ArrayList;

public final class TextCueConverter {
   public boolean enabled;
   public int typeCode;
   public Object cueEncoder;
   public static final int[] supportedTypes = new int[]{8, 13, 11, 2, 0, 1, 7};

   public static void addIfKnown(int type, ArrayList list) {
      int position = 0;

      while (true) {
         // Searching all seven entries without a match sets position to -1, which skips the add
         // below.
         if (position >= 7) {
            position = -1;
            break;
         }

         if (supportedTypes[position] == type) {
            break;
         }

         ++position;
      }

      // The int is boxed to an Integer for both contains and add.
      if (position != -1 && !list.contains(type)) {
         list.add(type);
      }

   }

   public CueMetadata appendCueMetadata(TrackFormat format) {
      return null;
   }
}
