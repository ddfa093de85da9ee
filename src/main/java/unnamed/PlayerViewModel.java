/*
 * Keeps the player's state for the UI. The constructor restores the stored stream payload, builds
 * an HTTP data source, buffer settings, the player and a media session, and publishes the payload
 * and UI state through state holders. startPlayback loads the current URL as an HLS live item
 * while the model is active. scheduleReconnect backs off, updates the UI state and launches a
 * countdown job. cancelReconnect and onCleared stop pending jobs, and onCleared then releases the
 * session and, step by step, the player.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Holds the player state.
 *
 * The player and the media session are created here and released in onCleared().
 */
public final class PlayerViewModel extends AppViewModel {

    public final PayloadStore store;

    // ── Store-backed state ────────────────────────────────────────────────────

    public final MutableStateHolder payloadFlow;
    /**
     * Read-only view over payloadFlow for observers; writes go through payloadFlow. uiState wraps
     * uiStateFlow in the same way.
     */
    public final ReadOnlyStateHolder payloadState;

    // ── UI state ──────────────────────────────────────────────────────────────

    public final MutableStateHolder uiStateFlow;
    public final ReadOnlyStateHolder uiState;

    // ── Playback cursor ───────────────────────────────────────────────────────

    public int windowIndex = 0;
    /**
     * Reset to 0 together with windowIndex each time startPlayback runs.
     */
    public long position = 0;
    /**
     * While this is false, startPlayback and scheduleReconnect both return without doing anything.
     */
    public boolean active = false;
    /**
     * When true, startPlayback prepares the item without starting playback.
     */
    public boolean paused = false;

    // ── Reconnection state ────────────────────────────────────────────────────

    public CoroutineJob reconnectJob;
    /**
     * Counts the scheduleReconnect calls that get past its guards. It sets the backoff, and any
     * value above 3 switches the status to ERROR.
     */
    public int reconnectAttempts = 0;

    // ── ExoPlayer + MediaSession ──────────────────────────────────────────────

    public final PlayerImpl player;
    /**
     * Null when building the session failed, in which case onCleared skips releasing it.
     */
    public MediaSessionHandle session;

    /**
     * The stream URL that startPlayback loads, taken from the restored payload at construction.
     */
    public String url;

    public CoroutineJob loadingFlow;
    public CoroutineJob pollJob;

    public CoroutineJob retryJob;

    // ── Player listener ───────────────────────────────────────────────────────

    public final PlayerEventListener listener;

    // ── Constructor ───────────────────────────────────────────────────────────

    public PlayerViewModel(Application app) {
        super(app);

        store = new PayloadStore(app);

        SharedPreferences preferences = (SharedPreferences) store.preferences;
        // A missing stored payload, one that fails to parse, or one whose URL is not https all
        // fall back to a default StreamPayload.
        String json = preferences.getString("payload", null);
        StreamPayload payload;
        if (json == null) {
            payload = new StreamPayload();
        } else {
            Object parsed;
            try {
                parsed = PayloadStore.parsePayload(new JSONObject(json));
            } catch (Throwable e) {
                parsed = new FailureResult(e);
            }
            StreamPayload fallback = new StreamPayload();
            payload = (StreamPayload) (parsed instanceof FailureResult ? fallback : parsed);
            String payloadUrl = payload.url;
            // A parsed payload without a URL throws here.
            payloadUrl.getClass();
            // Only https URLs are accepted from the stored payload
            if (!payloadUrl.regionMatches(true, 0, "https://", 0, 8)) {
                payload = new StreamPayload();
            }
        }

        payloadFlow = StateFlows.create(payload);
        payloadState = new ReadOnlyStateHolder(payloadFlow);

        // The UI starts as LOADING, with no message and zero attempts.
        uiStateFlow = StateFlows.create(new UiState(ConnectionStatus.LOADING, null, 0, false));
        uiState = new ReadOnlyStateHolder(uiStateFlow);

        url = ((StreamPayload) payloadFlow.getValue()).url;

        listener = new PlayerEventListener(this);

        HttpSourceFactory http = new HttpSourceFactory(1, false);

        // If the package lookup fails, the user agent carries ? as its version.
        String versionName = "?";
        try {
            String packageName = app.getPackageName();
            versionName = app.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }

        http.userAgent = "Streamer-AndroidTV/" + versionName
            + " (Linux;Android " + Build.VERSION.RELEASE + ") AndroidXMedia3/" + "1.10.0";

        // The connect and read timeouts are 15 seconds each.
        http.connectTimeoutMs = 15000;
        http.readTimeoutMs = 15000;
        AppDataSourceFactory dataSourceFactory = new AppDataSourceFactory(app, http);

        HashMap targetBufferBytes = new HashMap();
        targetBufferBytes.put(PlayerIdentity.DEFAULT.name, 144179200);
        // Each assertion checks that the first value is at least the second and names both fields
        // for the error. For example, minBufferMs 15000 must be at least bufferForPlaybackMs 2500.
        BufferLoadControl.assertGreaterOrEqual(2500, 0, "bufferForPlaybackMs", "0");
        BufferLoadControl.assertGreaterOrEqual(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferLoadControl.assertGreaterOrEqual(15000, 2500, "minBufferMs", "bufferForPlaybackMs");
        BufferLoadControl.assertGreaterOrEqual(15000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferLoadControl.assertGreaterOrEqual(50000, 15000, "maxBufferMs", "minBufferMs");
        BufferLoadControl loadControl = new BufferLoadControl(new ByteAllocator(), 15000, 15000, 2500, 2500, 5000, 5000, false, targetBufferBytes);

        PlayerBuilder builder = new PlayerBuilder(app);
        MediaSourceFactory sourceFactory = new MediaSourceFactory(dataSourceFactory, new ExtractorSet());
        // Each setter step checks that the builder has not been built yet. Setting buildCalled
        // afterwards marks the builder as built, so any later checks on it fail.
        Checks.checkState(!builder.buildCalled);
        builder.mediaSourceFactorySupplier = new FixedSupplier(3, sourceFactory);
        Checks.checkState(!builder.buildCalled);
        builder.loadControlSupplier = new FixedSupplier(2, loadControl);
        Checks.checkState(!builder.buildCalled);
        builder.buildCalled = true;

        PlayerImpl p = new PlayerImpl(builder);
        p.setAudioAttributes(new AudioSettings(3, 0, 1, 1, 0, false, true), true);
        // Playback starts as soon as an item is prepared, and the listener is attached before the
        // player is stored.
        p.setPlayWhenReady(true);
        p.addListener(listener);
        player = p;

        Object created;
        try {
            // The session gets a fixed id. A failure while building it is caught and leaves
            // session null instead of failing construction.
            SessionBuilder sessionBuilder = new SessionBuilder(player, app);
            sessionBuilder.id = "etv-live";
            created = sessionBuilder.build();
        } catch (Throwable e) {
            created = new FailureResult(e);
        }

        session = (MediaSessionHandle) (!(created instanceof FailureResult) ? created : null);
    }

    @Override
    public final void onCleared() {
        // The reconnect, retry and poll jobs are stopped first, so none of them can touch the
        // player during release.
        cancelReconnect();
        CoroutineJob job = retryJob;
        if (job != null) {
            job.cancel(null);
        }

        job = pollJob;
        if (job != null) {
            JobUtils.cancelJob(job);
        }

        pollJob = null;

        windowIndex = 0;
        MediaSessionHandle session = this.session;
        if (session != null) {
            try {
                // The session id is removed from the shared id set under its lock before the
                // session is released. Any exception from either step is ignored.
                synchronized (MediaSessionHandle.LOCK) {
                    MediaSessionHandle.SESSION_IDS.remove(session.impl.id);
                }
                session.impl.release();
            } catch (Exception ignored) {}
        }

        this.session = null;
        // The listener is removed before the player is released, so release events do not reach
        // this view model.
        this.player.removeListener(listener);

        PlayerImpl player = this.player;
        player.getClass();
        Integer code = System.identityHashCode(player);
        String modules;
        synchronized (LibraryInfo.class) {
            modules = LibraryInfo.registeredModules;
        }
        CommonHelpers.logInfo("ExoPlayerImpl", "Release " + Integer.toHexString(code) + " [AndroidXMedia3/" + "1.10.0" + "] [" + PlatformInfo.deviceInfo + "] [" + modules + "]");

        // The player is released inline from here. This requires the application thread, then
        // stops its receivers, its locks, the device id listener on API 34 and above, and the
        // volume helper's callbacks.
        player.verifyApplicationThread();
        player.noisyReceiver.disable();
        player.wakeLockHolder.setEnabled(false);
        player.wifiLockHolder.setEnabled(false);

        DeviceIdChangeHandler deviceIdHandler = player.deviceIdHandler;
        if (deviceIdHandler != null && Build.VERSION.SDK_INT >= 34) {
            Context context = (Context) ((WeakReference) deviceIdHandler.contextRef).get();
            if (context != null) {
                DeviceIdListener deviceIdChangeListener = (DeviceIdListener) deviceIdHandler.listener;
                context.unregisterDeviceIdChangeListener(deviceIdChangeListener);
            }
        }

        StreamVolumeHelper volumeHelper = player.volumeHelper;
        ((HandlerWrapper) volumeHelper.handler).handler.removeCallbacksAndMessages(null);

        ((PlayerImpl) volumeHelper.player).removeListener((PlayerListener) volumeHelper.listener);

        InternalPlayer internalPlayer = player.internalPlayer;
        boolean finished;
        // The internal player is released only once, and only while its playback thread is alive.
        // The release message is sent, and this thread then waits at most 500 ms for it to finish.
        if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
            internalPlayer.released = true;
            BlockingCondition releaseWaitingForMessage = new BlockingCondition(0);
            internalPlayer.handler.obtainMessage(7, releaseWaitingForMessage).sendToTarget();
            finished = releaseWaitingForMessage.blockFor(500L);
        } else {
            finished = true;
        }
        // If the wait timed out, an event is sent to the listeners before they are released.
        if (!finished) {
            player.listeners.sendEvent(10, new ListenerEventTask(21));
        }

        player.listeners.release();
        player.playbackInfoHandler.handler.removeCallbacksAndMessages(null);

        BandwidthTracker bandwidthTracker = player.bandwidthTracker;
        AnalyticsRecorder analytics = player.analytics;
        // Only registrations whose listener is the analytics recorder are marked released and
        // removed. Removing entries during iteration works because a CopyOnWriteArrayList iterator
        // walks a snapshot.
        CopyOnWriteArrayList<BandwidthListenerEntry> listeners = bandwidthTracker.eventDispatcher.listeners;
        Iterator<BandwidthListenerEntry> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            BandwidthListenerEntry registration = iterator.next();
            if (registration.listener == analytics) {
                registration.released = true;
                listeners.remove(registration);
            }
        }

        // The playback state is refreshed when flagged, then rebuilt with state 1 for its current
        // period. Its buffered position is then set to the playback position, with zero total
        // buffered duration.
        var playbackInfo = player.playbackState;
        boolean refresh = playbackInfo.needsRefresh;
        if (refresh) {
            playbackInfo = playbackInfo.refreshed();
            player.playbackState = playbackInfo;
        }

        playbackInfo = PlayerImpl.withPlaybackState(playbackInfo, 1);
        player.playbackState = playbackInfo;
        playbackInfo = playbackInfo.withPeriod(playbackInfo.periodId);
        player.playbackState = playbackInfo;
        playbackInfo.bufferedPosition = playbackInfo.position;
        player.playbackState.totalBufferedDuration = 0L;
        AnalyticsRecorder analyticsCollector = player.analytics;
        HandlerWrapper handler = analyticsCollector.handler;
        handler.getClass();
        // The analytics release is posted to the analytics handler instead of running here.
        handler.post(new RecorderTask(10, analyticsCollector));
        player.removeSurfaceCallbacks();

        // Only a surface that the player owns is released. The cues are then cleared, and
        // playerReleased is set last.
        Surface surface = player.ownedSurface;
        if (surface != null) {
            surface.release();
            player.ownedSurface = null;
        }

        player.currentCues = CueSet.EMPTY;
        player.playerReleased = true;
    }

    /**
     * Starts playback of the current URL from the beginning.
     */
    public final void startPlayback() {
        if (!active) return;
        windowIndex = 0;
        position = 0;
        // The player is stopped before the new item replaces the old one.
        player.stop();

        LocalSettings localConfig;

        String streamUrl = this.url;
        streamUrl.getClass();
        ClippingSettingsBuilder clippingBuilder = new ClippingSettingsBuilder();
        DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder();
        List streamKeys = Collections.EMPTY_LIST;
        ArrayFrozenList emptyEntries = ArrayFrozenList.EMPTY;
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri streamUri = Uri.parse(streamUrl);
        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
        // Live playback targets an offset of 12000 ms behind the live edge.
        liveBuilder.targetOffsetMs = 12000L;
        LiveSettingsBuilder liveSettings = new LiveSettings(liveBuilder).buildUpon();
        // The DRM builder is new, so no license URI or scheme is set and drmSettings below stays
        // null.
        Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.schemeUuid != null);

        if (streamUri != null) {
            // The MIME type is fixed to HLS, so the URL is treated as an HLS playlist whatever its
            // extension.
            String mimeType = "application/x-mpegURL";
            DrmSettings drmSettings;
            if (drmBuilder.schemeUuid != null) {
                drmSettings = new DrmSettings(drmBuilder);
            } else {
                drmSettings = null;
            }

            long unsetTime = -9223372036854775807L;
            localConfig = new LocalSettings(streamUri, mimeType, drmSettings, null, streamKeys, null, emptyEntries, unsetTime);
        } else {
            localConfig = null;
        }

        // The item has an empty media id and empty metadata. playWhenReady follows paused, so a
        // paused model prepares the item without playing it.
        player.setMediaItem(new MediaEntry("", new ClippingSettings(clippingBuilder), localConfig, new LiveSettings(liveSettings), EntryMetadata.EMPTY, requestInfo));
        player.prepare();
        player.setPlayWhenReady(!paused);
    }

    /**
     * Schedules a reconnect with exponential backoff and publishes the reconnecting or error state.
     */
    public final void scheduleReconnect(PlaybackError error) {
        // A call made while a reconnect job is still active, or while the model is inactive,
        // changes nothing, not even the attempt count.
        if (reconnectJob != null && reconnectJob.isActive()) return;
        if (!active) return;

        reconnectAttempts++;
        // 1s << min(attempts-1, 20) → 1, 2, 4, 8, 16 s — capped at 30s
        long shift = Math.min(Math.max(reconnectAttempts, 1) - 1, 20);
        // Example: the sixth attempt gives 1000 << 5 = 32000 ms, which the cap lowers to 30000.
        // Limiting the shift to 20 keeps the result well inside a long.
        long backoffMs = (1000L << shift);
        if (backoffMs > 30000L) backoffMs = 30000L;

        // A null error uses code 1000, which matches no group and selects error_other. The other
        // codes are grouped into stream, network and decoder messages.
        int code = error != null ? error.errorCode : 1000;
        int messageRes = code == 3002 || code == 3004 ? R.string.error_stream
            : code == 2000 || code == 2001 || code == 2002 || code == 2006 || code == 2007 ? R.string.error_network
            : code == 2003 || code == 2004 || code == 2005 ? R.string.error_stream
            : code == 4001 || code == 4002 || code == 4003 || code == 4004 || code == 4005 ? R.string.error_decoder
            : R.string.error_other;

        String message = application.getString(messageRes);
        message.getClass();

        MutableStateHolder stateFlow;
        Object current;
        UiState state;
        int attempts;
        // The update is retried with compareAndSet until no other writer has changed the state in
        // between. Attempts 1 to 3 show RECONNECTING with the message, and attempt 4 onwards shows
        // ERROR.
        do {
            stateFlow = uiStateFlow;
            current = stateFlow.getValue();
            state = (UiState) current;
            attempts = reconnectAttempts;
        } while (!stateFlow.compareAndSet(current, UiState.copyWith(state,
                attempts <= 3 ? ConnectionStatus.RECONNECTING : ConnectionStatus.ERROR, message, attempts, false, 8)));

        // The countdown job runs in this view model's scope and is given backoffMs. Storing it in
        // reconnectJob makes later calls return early while it is active.
        reconnectJob = Coroutines.launch(Coroutines.scopeOf(this),
            null,
                new ReconnectCountdown(backoffMs, this, null), 3);
    }

    /**
     * Cancels any pending reconnect.
     */
    public final void cancelReconnect() {
        // Clearing the field lets the next scheduleReconnect start a new job even if the old one
        // has not finished cancelling.
        if (reconnectJob != null) {
            reconnectJob.cancel(null);
        }
        reconnectJob = null;
    }


}
