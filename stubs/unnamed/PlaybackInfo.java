// Stands in for the media library's PlaybackInfo: a snapshot of the player's state, period and
// positions (ms). The with.../refreshed methods return changed copies.
package unnamed;

import android.os.SystemClock;

public final class PlaybackInfo implements Cloneable {
   public int state;
   public Object periodId;
   public Object loadingPeriodId;
   public long position;
   public long bufferedPosition;
   public long totalBufferedDuration;
   /** When position was last set (elapsed realtime, ms). */
   public long updateTimeMs;
   /** Set while position moves on without updates; refreshed() then brings it up to date. */
   public boolean needsRefresh;

   public PlaybackInfo(int state, Object periodId, long position) {
      this.state = state;
      this.periodId = periodId;
      this.loadingPeriodId = periodId;
      this.position = position;
      this.bufferedPosition = position;
      this.updateTimeMs = SystemClock.elapsedRealtime();
   }

   public PlaybackInfo copy() {
      try {
         return (PlaybackInfo) clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }

   public PlaybackInfo refreshed() {
      PlaybackInfo info = copy();
      long now = SystemClock.elapsedRealtime();
      info.position += now - updateTimeMs;
      info.updateTimeMs = now;
      info.needsRefresh = false;
      return info;
   }

   public PlaybackInfo withPeriod(Object loadingPeriodId) {
      PlaybackInfo info = copy();
      info.loadingPeriodId = loadingPeriodId;
      return info;
   }
}
