// Stands in for the media library's CueGroup: the subtitle cues shown at one time.
package unnamed;

import java.util.List;

public final class CueSet {
   public static final CueSet EMPTY = new CueSet(ArrayFrozenList.EMPTY, 0L);

   public final List cues;
   public final long presentationTimeUs;

   public CueSet(List cues, long presentationTimeUs) {
      this.cues = cues;
      this.presentationTimeUs = presentationTimeUs;
   }
}
