// Stands in for the media library's Util.DEVICE_DEBUG_INFO: the device, model, maker and SDK level.
package unnamed;

import android.os.Build;

public final class PlatformInfo {
   public static final String deviceInfo =
      Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

   private PlatformInfo() {
   }
}
