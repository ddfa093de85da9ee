/*
 * Robolectric tests of the app's playback flow. They cover the activity's lifecycle across
 * recreate and finish, the URLs taken from the stored payload, and the reconnect backoff with its
 * messages. They also cover reset and release of the player and session, and how the provider
 * reuses, replaces and creates models. Models made directly are listed and cleared after each
 * test. Delayed work runs only when the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
   private final Application app = RuntimeEnvironment.getApplication();
   private final List<PlayerViewModel> models = new ArrayList<>();

   /**
    * Clears each model a test made directly, releasing its player and session so the next test
    * starts fresh.
    */
   @After
   public void clearModels() {
      for (PlayerViewModel model : models) {
         model.clear();
      }
   }

   /**
    * commit writes at once; a null string removes the key, which gives the no-payload case.
    */
   private void store(String json) {
      app.getSharedPreferences(PayloadStore.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString("payload", json).commit();
   }

   /**
    * Makes an active model and starts it; idle(0) runs the posted work so the player reaches
    * ready.
    */
   private PlayerViewModel playing() {
      PlayerViewModel model = new PlayerViewModel(app);
      models.add(model);
      model.active = true;
      model.startPlayback();
      idle(0);
      return model;
   }

   /**
    * idleFor moves the main looper's clock forward and runs each task that falls due, which is how
    * backoff delays are stepped through.
    */
   private static void idle(long ms) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
   }

   private static UiState ui(PlayerViewModel model) {
      return (UiState) model.uiState.getValue();
   }

   @Test
   public void startPlaysStoredStreamAndReleasesOnFinish() {
      store("{\"url\":\"https://example.org/live.m3u8\"}");
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = controller.get();
      idle(0);
      PlayerViewModel model = activity.viewModel;
      VideoPlayerView view = activity.playerView;
      // The player view is the first child of the content frame and holds the model's player.
      assertSame(view, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
      assertSame(model.player, view.player);
      MediaEntry item = model.player.mediaItems.get(0);
      assertEquals("https://example.org/live.m3u8", item.localSettings.uri.toString());
      assertEquals("application/x-mpegURL", item.localSettings.mimeType);
      // The stored URL is played as an HLS item with a 12000 ms live offset.
      assertEquals(12000L, item.liveSettings.targetOffsetMs);
      assertTrue(model.player.playWhenReady);
      assertEquals(ConnectionStatus.PLAYING, ui(model).status);

      // Recreate detaches the old view's player. The retained store hands the same model to the
      // new activity, and playback stays PLAYING.
      controller.recreate();
      assertNull(view.player);
      activity = controller.get();
      view = activity.playerView;
      idle(0);
      assertSame(model, activity.viewModel);
      assertEquals(ConnectionStatus.PLAYING, ui(model).status);

      // Stopping shows LOADING. finish and destroy then detach the player, release it and empty
      // the store.
      controller.pause().stop();
      assertEquals(ConnectionStatus.LOADING, ui(model).status);
      activity.finish();
      controller.destroy();
      assertNull(view.player);
      assertTrue(model.player.playerReleased);
      assertTrue(activity.modelStore.models.isEmpty());
   }

   @Test
   public void onlyStoredHttpsUrlsAreUsed() {
      // Pairs of stored JSON and the expected URL. The scheme check ignores case. A plain http
      // URL, malformed JSON, a missing url and no payload at all each fall back to the default.
      String[][] cases = {
         {"{\"url\":\"HTTPS://example.org/a.m3u8\"}", "HTTPS://example.org/a.m3u8"},
         {"{\"url\":\"http://example.org/a.m3u8\"}", StreamPayload.DEFAULT_URL},
         {"{bad", StreamPayload.DEFAULT_URL}, {"{}", StreamPayload.DEFAULT_URL}, {null, StreamPayload.DEFAULT_URL}};
      for (String[] c : cases) {
         store(c[0]);
         PlayerViewModel model = new PlayerViewModel(app);
         models.add(model);
         assertEquals(c[0], c[1], model.url);
      }
   }

   @Test
   public void errorReconnectsAfterBackoffAndReadyResets() {
      PlayerViewModel model = playing();
      // Code 2001 shows the network message and counts attempt 1. After 999 ms the player is still
      // in state 1; at 1000 ms it restarts, reaches ready (3), shows PLAYING and resets the
      // attempts to 0.
      model.player.reportError(new PlaybackError("lost", 2001));
      idle(0);
      assertEquals(ConnectionStatus.RECONNECTING, ui(model).status);
      assertEquals(app.getString(R.string.error_network), ui(model).message);
      assertEquals(1, ui(model).attempts);
      idle(999);
      assertEquals(1, model.player.state);
      idle(1);
      assertEquals(3, model.player.state);
      assertEquals(ConnectionStatus.PLAYING, ui(model).status);
      assertEquals(0, model.reconnectAttempts);
   }

   @Test
   public void backoffDoublesToCapAndMessagesFollowCodeGroups() {
      PlayerViewModel model = playing();
      model.player.stop();
      // Each wait is 1000 ms doubled per earlier attempt, capped at 30000. Attempt 4 waits 16000;
      // attempt 5 would wait 32000 and is capped, as is attempt 6.
      long[] waits = {1000, 2000, 4000, 8000, 16000, 30000, 30000};
      for (int i = 0; i < waits.length; i++) {
         model.reconnectAttempts = i;
         model.scheduleReconnect(null);
         // The status is RECONNECTING while fewer than 3 attempts came before and ERROR from then
         // on; a null error shows the generic message.
         assertEquals(i < 3 ? ConnectionStatus.RECONNECTING : ConnectionStatus.ERROR, ui(model).status);
         assertEquals(app.getString(R.string.error_other), ui(model).message);
         idle(waits[i] - 1);
         assertTrue(model.reconnectJob.isActive());
         idle(1);
         assertFalse(model.reconnectJob.isActive());
         // The player is stopped again after each restart so every round begins from the same
         // state.
         model.player.stop();
      }
      // Error codes and the message each should show. The reconnect is cancelled after each one,
      // since a pending reconnect would block the next.
      int[][] groups = {{3002, R.string.error_stream}, {2004, R.string.error_stream}, {2007, R.string.error_network}, {4005, R.string.error_decoder}, {5000, R.string.error_other}};
      for (int[] group : groups) {
         model.scheduleReconnect(new PlaybackError("e", group[0]));
         assertEquals(app.getString(group[1]), ui(model).message);
         model.cancelReconnect();
      }

      model.scheduleReconnect(null);
      int attempts = model.reconnectAttempts;
      model.scheduleReconnect(null);
      assertEquals("pending reconnect blocks another", attempts, model.reconnectAttempts);
      model.cancelReconnect();
      // An inactive model schedules nothing, and the cancelled reconnect never fires, even after
      // 60 s.
      model.active = false;
      model.scheduleReconnect(null);
      assertNull("nothing scheduled while inactive", model.reconnectJob);
      idle(60000);
      assertEquals("cancelled reconnect never restarts", 1, model.player.state);
   }

   @Test
   public void resetStopsEverythingAndShowsLoading() {
      PlayerViewModel model = playing();
      model.player.reportError(new PlaybackError("lost", 3002));
      idle(0);
      CoroutineJob reconnect = model.reconnectJob;
      // New jobs are placed in pollJob and loadingFlow so that the reset can be seen cancelling
      // and clearing them.
      CoroutineJob poll = model.pollJob = new CoroutineJob(null);
      model.loadingFlow = new CoroutineJob(null);
      // The reset runs while the 3002 reconnect is pending. It cancels that job, clears both
      // flags, zeroes the attempts, empties and stops the player, and shows LOADING.
      new StateResetter(app, model).reset();
      assertFalse(model.active || model.paused);
      assertFalse(reconnect.isActive() || poll.isActive());
      assertNull(model.pollJob);
      assertNull(model.loadingFlow);
      assertEquals(0, model.reconnectAttempts);
      assertTrue(model.player.mediaItems.isEmpty());
      assertEquals(1, model.player.state);
      UiState state = ui(model);
      assertEquals(ConnectionStatus.LOADING, state.status);
      // Mask 6 is 2 + 4, so copyWith keeps the old message and attempt count (1) while status and
      // buffering take the new values.
      assertEquals("mask 6 keeps message and attempts", app.getString(R.string.error_stream), state.message);
      assertEquals(1, state.attempts);
   }

   @Test
   public void releaseEndsThreadFreesSessionAndEmptiesPlayer() throws Exception {
      PlayerViewModel model = playing();
      PlayerImpl player = model.player;
      // Release drops the session and ends the playback thread, which is joined with a 1 s limit.
      // It also releases the listeners, makes the buffered position equal the position with
      // nothing buffered, and empties the cues.
      model.clear();
      assertNull(model.session);
      player.internalPlayer.playbackLooper.getThread().join(1000);
      assertFalse(player.internalPlayer.playbackLooper.getThread().isAlive());
      assertTrue(player.listeners.released);
      assertEquals(player.playbackState.position, player.playbackState.bufferedPosition);
      assertEquals(0L, player.playbackState.totalBufferedDuration);
      assertSame(CueSet.EMPTY, player.currentCues);
      assertTrue(player.playerReleased);
      // Once the released session is gone a new model can get a session again.
      PlayerViewModel next = new PlayerViewModel(app);
      models.add(next);
      assertNotNull("the id is free again", next.session);
   }

   @Test
   public void releaseTimeoutIsReportedBeforeListenersGo() {
      PlayerViewModel model = playing();
      List<Integer> codes = new ArrayList<>();
      model.player.addListener(new PlayerListener() {
         @Override
         public void onPlayerError(PlaybackError error) {
            codes.add(error.errorCode);
         }
      });
      // A 1.5 s task occupies the playback thread so release cannot finish in time. Listeners
      // still receive error code 1003 before they are released.
      model.player.internalPlayer.handler.post(() -> {
         try {
            Thread.sleep(1500);
         } catch (InterruptedException ignored) {
         }
      });
      model.clear();
      assertEquals(List.of(1003), codes);
   }

   /**
    * Counts onCleared calls; implementing Function1 lets a Function1 class ref find it in the
    * store.
    */
   public static final class CountingModel extends Model implements Function1 {
      public int clears;

      @Override
      public void onCleared() {
         clears++;
      }

      @Override
      public Object invoke(Object value) {
         return value;
      }
   }

   /**
    * Wires a provider the same way MainActivity does, with the store, a factory, extras and a
    * token.
    */
   private static PlaybackTrack provider(ModelStore store, ModelFactory factory) {
      PlaybackTrack provider = new PlaybackTrack(store);
      provider.second = factory;
      provider.third = new Extras();
      provider.fourth = new Token();
      return provider;
   }

   @Test
   public void modelStoreReusesSameClassAndReplacesAnother() {
      ModelStore store = new ModelStore();
      StateRegistry registry = new StateRegistry();
      PlaybackTrack provider = provider(store, new StateModelFactory(app, new LifecycleHandle(), registry));
      ClassRef ref = ClassRefs.classRefOf(PlayerViewModel.class);
      // The same class under the same key returns the same model. The factory attached it to the
      // registry and gave it the application.
      PlayerViewModel model = (PlayerViewModel) provider.getModel(ref, "k");
      models.add(model);
      assertSame(model, provider.getModel(ref, "k"));
      assertTrue(registry.attached.contains(model));
      assertSame(app, model.application);

      // Another class under key "k" replaces the stored model and clears it, which releases its
      // player. Clearing the store twice clears the new model only once.
      CountingModel counting = (CountingModel) provider.getModel(ClassRefs.classRefOf(CountingModel.class), "k");
      assertTrue("the replaced model is cleared", model.player.playerReleased);
      assertSame("function types compare by arity", counting, provider.getModel(ClassRefs.classRefOf(Function1.class), "k"));
      store.clear();
      store.clear();
      assertEquals(1, counting.clears);
   }

   @Test
   public void factoryFallsBackThroughOlderCreateMethods() {
      List<String> calls = new ArrayList<>();
      // The two newer create methods throw AbstractMethodError, so the provider falls back from
      // createFromRef to createWithExtras, which receives the key under ModelKeys.KEY, and then to
      // create.
      ModelFactory factory = new ModelFactory() {
         @Override
         public Model createFromRef(ClassRef classRef, MutableExtras extras) {
            calls.add("ref");
            throw new AbstractMethodError();
         }

         @Override
         public Model createWithExtras(Class modelClass, MutableExtras extras) {
            calls.add("extras " + extras.values.get(ModelKeys.KEY));
            throw new AbstractMethodError();
         }

         @Override
         public Model create(Class modelClass) {
            calls.add("create");
            return new CountingModel();
         }
      };
      Model model = provider(new ModelStore(), factory).getModel(ClassRefs.classRefOf(CountingModel.class), "key");
      assertTrue(model instanceof CountingModel);
      assertEquals(List.of("ref", "extras key", "create"), calls);
   }
}
