// Stands in for the UI toolkit's default values.
package unnamed;

public final class Defaults {
   public static final int defaultValue = 0;

   private Defaults() {
   }
}
