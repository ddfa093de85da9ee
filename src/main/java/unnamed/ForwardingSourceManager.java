/*
 * Combines several child media sources behind one source, each child keyed by an id.
 * prepareChildSource registers a child with its own caller and event forwarder, then prepares it.
 * The enable, disable, error and release hooks then loop over every registered child. Subclasses
 * translate each child's period keys, and may override the identity mappings for times and window
 * indices, into this source's terms.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ForwardingSourceManager extends BaseSource {
    /**
     * Maps each child id to the entry holding its source, caller and event forwarder. An id may
     * appear only once until release clears the map.
     */
    public final HashMap childSources;
    /**
     * Handler on which child media and DRM events are delivered. It and playerId must be set
     * before prepareChildSource, which throws on null.
     */
    public Handler handler;
    public BandwidthTracker transferListener;

    public ForwardingSourceManager() {
        this.childSources = new HashMap();
    }

    @Override
    public final void disableInternal() {
        Iterator it = this.childSources.values().iterator();

        while(it.hasNext()) {
            ChildSourceEntry entry = (ChildSourceEntry) it.next();
            entry.source.disable(entry.caller);
        }

    }

    @Override
    public final void enableInternal() {
        Iterator it = this.childSources.values().iterator();

        while(it.hasNext()) {
            ChildSourceEntry entry = (ChildSourceEntry) it.next();
            entry.source.enable(entry.caller);
        }

    }

    @Override
    public void maybeThrowError() {
        Iterator it = this.childSources.values().iterator();

        while(it.hasNext()) {
            ChildSourceEntry entry = (ChildSourceEntry) it.next();
            entry.source.maybeThrowError();
        }

    }

    @Override
    public void releaseInternal() {
        Iterator it = this.childSources.values().iterator();

        while(it.hasNext()) {
            ChildSourceEntry entry = (ChildSourceEntry) it.next();
            ChildEventForwarder eventListener = entry.eventListener;
            // Each child is released with its own caller, and then its forwarder is removed from
            // both its event dispatcher and its DRM dispatcher.
            entry.source.releaseSource(entry.caller);
            entry.source.removeEventListener(eventListener);
            entry.source.removeDrmEventListener(eventListener);
        }

        // Clearing the map lets the same ids be prepared again later.
        this.childSources.clear();
    }

    public abstract PeriodKey mapPeriodKey(final Object childId, PeriodKey periodKey);

    /**
     * The default mapping returns the time unchanged; subclasses may override it.
     */
    public long mapTime(final long time, final Object childId) {
        return time;
    }

    public int mapWindowIndex(final int windowIndex, final Object childId) {
        return windowIndex;
    }

    public abstract void onChildSourceInfoRefreshed(final Object childId, final BaseSource source, final SourceTimeline timeline);

    public final void prepareChildSource(final Object key, final BaseSource value) {
        HashMap sources = this.childSources;
        // A key that is already present fails the argument check before anything is registered.
        Checks.checkArgument(!sources.containsKey(key));
        ChildSourceCaller sourceListener = new ChildSourceCaller(this, key);
        ChildEventForwarder eventListener = new ChildEventForwarder(this, key);
        ChildSourceEntry entry = new ChildSourceEntry(value, sourceListener, eventListener);
        sources.put(key, entry);
        Handler eventHandler = this.handler;
        eventHandler.getClass();
        value.getClass();
        CopyOnWriteArrayList eventListeners = value.eventDispatcher.listenerAndHandlers;
        SourceListenerEntry sourceEntry = new SourceListenerEntry();
        sourceEntry.handler = eventHandler;
        sourceEntry.listener = eventListener;
        // The same forwarder listens to both the child's media events and its DRM events, and both
        // are posted on this source's handler.
        eventListeners.add(sourceEntry);
        Handler drmHandler = this.handler;
        drmHandler.getClass();
        CopyOnWriteArrayList drmListeners = value.drmEventDispatcher.listenerAndHandlers;
        DrmListenerEntry drmEntry = new DrmListenerEntry();
        drmEntry.handler = drmHandler;
        drmEntry.listener = eventListener;
        drmListeners.add(drmEntry);
        BandwidthTracker transfer = this.transferListener;
        PlayerIdentity playerId = this.playerId;
        playerId.getClass();
        // The child is prepared with this source's bandwidth listener and player id, and it
        // reports back through its caller.
        value.prepareSource(sourceListener, transfer, playerId);
        // A child is kept disabled while this source has no enabled callers
        if (enabledCallers.isEmpty()) {
            value.disable(sourceListener);
        }

    }
}
