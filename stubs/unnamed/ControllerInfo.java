// Stands in for the session library's ControllerInfo: who a connecting controller is.
package unnamed;

import android.os.Bundle;

public final class ControllerInfo {
   public final String packageName;
   public final int interfaceVersion;
   public final Bundle connectionHints;
   public final ControllerCallbackHolder callback;

   public ControllerInfo(String packageName, int interfaceVersion, Bundle connectionHints, ControllerCallbackHolder callback) {
      this.packageName = packageName;
      this.interfaceVersion = interfaceVersion;
      this.connectionHints = connectionHints;
      this.callback = callback;
   }

   /** The same controller connecting again comes with an equal callback holder. */
   @Override
   public boolean equals(Object other) {
      return other instanceof ControllerInfo && callback.equals(((ControllerInfo) other).callback);
   }

   @Override
   public int hashCode() {
      return callback.hashCode();
   }

   @Override
   public String toString() {
      return "ControllerInfo {pkg=" + packageName + ", version=" + interfaceVersion + "}";
   }
}
