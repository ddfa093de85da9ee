// Stands in for the UI toolkit's composition helpers.
package unnamed;

public final class CompositionUtils {
   private CompositionUtils() {
   }

   /** The value the scope provides for the key, or null when it provides none. */
   public static Object currentValue(ComposerScope scope, CompositionLocalKey key) {
      return scope.get(key);
   }

   /** The int's 32 bits as an unsigned long, as a DurationValue holds it. */
   public static long fromInt(Integer value) {
      return value.intValue() & 0xFFFFFFFFL;
   }
}
