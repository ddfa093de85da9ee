// Stands in for the media library's device-id change handling (API 34+): a listener registered on a
// context, told when the context moves to another virtual device.
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;

public final class DeviceIdChangeHandler {
   public final WeakReference<Context> contextRef;
   public final DeviceIdListener listener;

   public DeviceIdChangeHandler(Context context, Handler handler) {
      contextRef = new WeakReference<>(context);
      listener = new DeviceIdListener(context.getDeviceId());
      context.registerDeviceIdChangeListener(handler::post, listener);
   }
}
