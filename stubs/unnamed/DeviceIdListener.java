// Stands in for the media library's device-id change listener: keeps the id of the virtual device
// the context is on.
package unnamed;

import java.util.function.IntConsumer;

public final class DeviceIdListener implements IntConsumer {
   public volatile int deviceId;

   public DeviceIdListener(int deviceId) {
      this.deviceId = deviceId;
   }

   @Override
   public void accept(int deviceId) {
      this.deviceId = deviceId;
   }
}
