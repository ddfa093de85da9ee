// Stands in for the composition local that holds a TimedEntry.
package unnamed;

public final class TimeKey {
   public static final CompositionLocalKey KEY = new CompositionLocalKey("LocalTimedEntry");

   private TimeKey() {
   }
}
