// Stands in for Kotlin's collection exception helpers.
package unnamed;

import java.util.NoSuchElementException;

public final class Exceptions {
   private Exceptions() {
   }

   public static void noSuchElement() {
      throw new NoSuchElementException();
   }
}
