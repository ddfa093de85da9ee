// Stands in for the media library's BandwidthMeter listener entry: a listener, its handler and
// whether it was released.
package unnamed;

import android.os.Handler;

public final class BandwidthListenerEntry {
   public final Handler handler;
   public final Object listener;
   public boolean released;

   public BandwidthListenerEntry(Handler handler, Object listener) {
      this.handler = handler;
      this.listener = listener;
   }
}
