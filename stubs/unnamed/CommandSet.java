// Stands in for Guava's ImmutableSet as the session library uses it: a set of session commands.
package unnamed;

import java.util.Collection;
import java.util.HashSet;

public final class CommandSet extends HashSet {
   public CommandSet(Collection commands) {
      super(commands);
   }
}
