// Stands in for the media library's DRM event dispatcher entry: a listener and the handler it is called on.
package unnamed;

import android.os.Handler;

public final class DrmListenerEntry {
   public Handler handler;
   public Object listener;
}
