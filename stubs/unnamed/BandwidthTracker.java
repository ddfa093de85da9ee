// Stands in for the media library's DefaultBandwidthMeter: a transfer listener whose dispatcher holds
// the listeners told about bandwidth.
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthTracker {
   public final EventDispatcher eventDispatcher = new EventDispatcher();

   public static final class EventDispatcher {
      public final CopyOnWriteArrayList<BandwidthListenerEntry> listeners = new CopyOnWriteArrayList<>();

      public void addListener(Handler handler, Object listener) {
         listeners.add(new BandwidthListenerEntry(handler, listener));
      }
   }
}
