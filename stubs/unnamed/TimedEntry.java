// Stands in for a time amount held in the composition: a value and its unit.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedEntry {
   public final long time;
   public final TimeUnit unit;

   public TimedEntry(long time, TimeUnit unit) {
      this.time = time;
      this.unit = unit;
   }
}
