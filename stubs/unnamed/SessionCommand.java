// Stands in for the session library's SessionCommand: a predefined command code, or code 0 with a
// custom action.
package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * Takes any code with any action unchecked and keeps no extras, unlike the library's constructors.
 */
public final class SessionCommand {
   public final int commandCode;
   public final String customAction;

   public SessionCommand(int commandCode, String customAction) {
      this.commandCode = commandCode;
      this.customAction = customAction;
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putInt("commandCode", commandCode);
      bundle.putString("customAction", customAction);
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof SessionCommand && ((SessionCommand) other).commandCode == commandCode
            && Objects.equals(((SessionCommand) other).customAction, customAction);
   }

   @Override
   public int hashCode() {
      return Objects.hash(commandCode, customAction);
   }
}
