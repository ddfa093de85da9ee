// Stands in for the media library's ExoPlayerImpl: a player that keeps its items, settings and state
// and tells its listeners on the main looper. It plays nothing: prepare with an item reports ready
// (3), and reportError fails as a failing stream would.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;

public final class PlayerImpl {
   static {
      LibraryInfo.registerModule("media3.common");
      LibraryInfo.registerModule("media3.exoplayer");
   }

   public final PlayerBuilder builder;
   /**
    * Always the main looper here; ExoPlayer uses the builder's looper, which defaults to the
    * creating thread's looper, else the main one.
    */
   public final Looper applicationLooper = Looper.getMainLooper();
   public final PlayerListenerSet listeners = new PlayerListenerSet(applicationLooper);
   /** Where the playback thread's updates (ready, errors) reach the player. */
   public final HandlerWrapper playbackInfoHandler = new HandlerWrapper(applicationLooper);
   public final InternalPlayer internalPlayer = new InternalPlayer();
   public final BandwidthTracker bandwidthTracker = new BandwidthTracker();
   public final AnalyticsRecorder analytics = new AnalyticsRecorder(new HandlerWrapper(applicationLooper));
   public final NoisyReceiver noisyReceiver = new NoisyReceiver();
   public final LockHolder wakeLockHolder = new LockHolder();
   public final LockHolder wifiLockHolder = new LockHolder();
   public final StreamVolumeHelper volumeHelper;
   public final DeviceIdChangeHandler deviceIdHandler;

   /** 1 idle, 2 buffering, 3 ready, 4 ended. */
   public int state = 1;
   public final ArrayList<MediaEntry> mediaItems = new ArrayList<>();
   public boolean playWhenReady;
   public AudioSettings audioSettings;
   public boolean handleAudioFocus;
   public PlaybackInfo playbackState = new PlaybackInfo(1, null, 0L);

   public SurfaceHolder surfaceHolder;
   public SurfaceHolder.Callback surfaceCallback;
   public Surface ownedSurface;
   public CueSet currentCues = CueSet.EMPTY;
   public boolean playerReleased;

   public PlayerImpl(PlayerBuilder builder) {
      this.builder = builder;
      Context context = builder.context;
      bandwidthTracker.eventDispatcher.addListener(analytics.handler.handler, analytics);
      volumeHelper = new StreamVolumeHelper(context, this, new HandlerWrapper(applicationLooper));
      deviceIdHandler = Build.VERSION.SDK_INT >= 34 ? new DeviceIdChangeHandler(context, listeners.handler) : null;
   }

   public void addListener(PlayerListener listener) {
      listeners.add(listener);
   }

   public void removeListener(PlayerListener listener) {
      listeners.remove(listener);
   }

   public void setMediaItem(MediaEntry item) {
      mediaItems.clear();
      mediaItems.add(item);
   }

   public void clearMediaItems() {
      mediaItems.clear();
   }

   public void setPlayWhenReady(boolean playWhenReady) {
      this.playWhenReady = playWhenReady;
   }

   public void setAudioAttributes(AudioSettings audioSettings, boolean handleAudioFocus) {
      this.audioSettings = audioSettings;
      this.handleAudioFocus = handleAudioFocus;
   }

   /** The playback thread's answer arrives through playbackInfoHandler: ready with an item, else ended. */
   public void prepare() {
      int next = mediaItems.isEmpty() ? 4 : 3;
      playbackInfoHandler.post(() -> setState(next));
   }

   /** Back to idle; updates still pending from the playback thread are dropped. */
   public void stop() {
      playbackInfoHandler.handler.removeCallbacksAndMessages(null);
      setState(1);
   }

   /** Fails as a failing stream would: listeners get onPlayerError(error), then the state goes to idle. */
   public void reportError(PlaybackError error) {
      playbackInfoHandler.post(() -> {
         listeners.sendEvent(10, new ListenerEventTask(10, error));
         setState(1);
      });
   }

   private void setState(int newState) {
      if (newState == state) {
         return;
      }
      state = newState;
      playbackState = withPlaybackState(playbackState, newState);
      listeners.sendEvent(4, new ListenerEventTask(4, newState));
   }

   public static PlaybackInfo withPlaybackState(PlaybackInfo info, int state) {
      PlaybackInfo changed = info.copy();
      changed.state = state;
      return changed;
   }

   /**
    * No setter here calls this, unlike ExoPlayerImpl, whose public methods check the application
    * thread first.
    */
   public void verifyApplicationThread() {
      if (Looper.myLooper() != applicationLooper) {
         throw new IllegalStateException("Player is accessed on the wrong thread");
      }
   }

   public void removeSurfaceCallbacks() {
      if (surfaceHolder != null) {
         surfaceHolder.removeCallback(surfaceCallback);
         surfaceHolder = null;
      }
   }
}
