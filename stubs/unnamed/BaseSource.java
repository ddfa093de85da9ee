// Stands in for the media library's BaseMediaSource: callers, enabled callers, player id and listener lists of a source.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseSource {
   public final Dispatcher eventDispatcher = new Dispatcher();
   public final Dispatcher drmEventDispatcher = new Dispatcher();
   public final ArrayList<ChildSourceCaller> callers = new ArrayList<>();
   public final HashSet<ChildSourceCaller> enabledCallers = new HashSet<>();
   public PlayerIdentity playerId;

   /** Holds the listener entries (with their handlers) that events go to. */
   public static final class Dispatcher {
      public final CopyOnWriteArrayList listenerAndHandlers = new CopyOnWriteArrayList();
   }

   /** Called once, when the first caller prepares this source. */
   public abstract void prepareSourceInternal(BandwidthTracker transferListener);

   /** Called when the last caller releases this source. */
   public abstract void releaseInternal();

   public abstract void maybeThrowError();

   /** Called when the first caller is enabled. */
   public void enableInternal() {
   }

   /** Called when no caller is enabled any more. */
   public void disableInternal() {
   }

   /** The first caller prepares the source; later callers are enabled on it. */
   public final void prepareSource(ChildSourceCaller caller, BandwidthTracker transferListener, PlayerIdentity playerId) {
      callers.add(caller);
      if (this.playerId == null) {
         this.playerId = playerId;
         enabledCallers.add(caller);
         prepareSourceInternal(transferListener);
      } else {
         // A later caller is only enabled here. The media library's BaseMediaSource also hands it
         // the latest timeline, which this stub does not keep.
         enable(caller);
      }
   }

   public final void enable(ChildSourceCaller caller) {
      boolean wasDisabled = enabledCallers.isEmpty();
      enabledCallers.add(caller);
      if (wasDisabled) {
         enableInternal();
      }
   }

   public final void disable(ChildSourceCaller caller) {
      if (enabledCallers.remove(caller) && enabledCallers.isEmpty()) {
         disableInternal();
      }
   }

   /** The last caller to leave releases the source; others are only disabled. */
   public final void releaseSource(ChildSourceCaller caller) {
      callers.remove(caller);
      if (!callers.isEmpty()) {
         disable(caller);
         return;
      }
      enabledCallers.clear();
      playerId = null;
      releaseInternal();
   }

   /** Tells each caller of this source its new timeline. */
   public final void refreshSourceInfo(SourceTimeline timeline) {
      for (ChildSourceCaller caller : callers) {
         caller.onSourceInfoRefreshed(this, timeline);
      }
   }

   public final void removeEventListener(Object listener) {
      eventDispatcher.listenerAndHandlers.removeIf(entry -> ((SourceListenerEntry) entry).listener == listener);
   }

   public final void removeDrmEventListener(Object listener) {
      drmEventDispatcher.listenerAndHandlers.removeIf(entry -> ((DrmListenerEntry) entry).listener == listener);
   }
}
