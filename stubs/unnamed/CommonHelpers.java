// Stands in for the media library's Log helper: logging through android.util.Log under one lock.
package unnamed;

import android.util.Log;

public final class CommonHelpers {
   public static final Object logLock = new Object();

   private CommonHelpers() {
   }

   public static void logInfo(String tag, String message) {
      synchronized (logLock) {
         Log.i(tag, message);
      }
   }

   public static void logWarning(String tag, String message) {
      synchronized (logLock) {
         Log.w(tag, message);
      }
   }

   public static void logError(String message, Throwable error) {
      Log.e("Media", message, error);
   }

   /** Tells the controller it is disconnected; a controller that is already gone is ignored. */
   public static void sendDisconnect(IControllerCallback callback) {
      try {
         callback.onDisconnected();
      } catch (android.os.RemoteException ignored) {
      }
   }
}
