// Stands in for the session library's SessionCommands: the session commands a controller may send.
package unnamed;

import java.util.Arrays;

public final class SessionCommands {
   /** What a session grants by default: setting a rating (40010). */
   public static final SessionCommands DEFAULT = new SessionCommands(new CommandSet(Arrays.asList(new SessionCommand(40010, ""))));

   public final CommandSet commands;

   public SessionCommands(CommandSet commands) {
      this.commands = commands;
   }
}
