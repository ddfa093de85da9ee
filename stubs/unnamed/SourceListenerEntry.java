// Stands in for the media library's source event dispatcher entry: a listener and the handler it is called on.
package unnamed;

import android.os.Handler;

public final class SourceListenerEntry {
   public Handler handler;
   public Object listener;
}
