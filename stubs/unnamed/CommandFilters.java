// Stands in for the session library's command checks: custom actions any controller may send.
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class CommandFilters {
   /** The library's own requests, which need no grant. */
   static final Set ALWAYS_ALLOWED = new HashSet(Arrays.asList(
         "androidx.media3.session.SESSION_COMMAND_MEDIA3_PLAY_REQUEST",
         "androidx.media3.session.SESSION_COMMAND_REQUEST_SESSION3_TOKEN"));

   private CommandFilters() {
   }

   public static boolean isAlwaysAllowed(String customAction) {
      return ALWAYS_ALLOWED.contains(customAction);
   }
}
