// Stands in for the session library's SessionTokenImplBase: the session's uid, package and extras.
package unnamed;

import android.os.Bundle;

public final class SessionTokenImpl {
   public final int uid;
   public final String packageName;
   public final Bundle extras;

   public SessionTokenImpl(int uid, String packageName, Bundle extras) {
      this.uid = uid;
      this.packageName = packageName;
      this.extras = extras;
   }
}
