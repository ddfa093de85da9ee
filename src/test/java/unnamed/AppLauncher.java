/*
 * Drives the activity through setup, an optional stream failure, one second of backoff, stop,
 * finish and destroy. A snapshot of view, UI state, player item and session is printed after each
 * step.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (README): runs MainActivity under Robolectric with the stream URL given as
 * -Dstream.url stored first as the payload preference, and prints what the screen and player hold.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
   @Test
   public void start() throws Exception {
      // Without -Dstream.url the default playlist URL is used.
      String url = System.getProperty("stream.url", StreamPayload.DEFAULT_URL);
      Application app = RuntimeEnvironment.getApplication();
      // commit writes at once, before the activity is built, so the view model reads this payload
      // when it is created.
      app.getSharedPreferences(PayloadStore.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
         .putString("payload", new JSONObject().put("url", url).toString()).commit();

      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = controller.get();
      // Runs the work posted to the main looper so the first print shows the started stream.
      shadowOf(Looper.getMainLooper()).idle();
      print("started", activity);
      // Boolean.getBoolean is true only when the system property stream.fail is "true".
      if (Boolean.getBoolean("stream.fail")) {
         // The error starts a reconnect with a 1000 ms first backoff; idling one second lets the
         // retry run before the next print.
         activity.viewModel.player.reportError(new PlaybackError("stream failed", 2001));
         shadowOf(Looper.getMainLooper()).idle();
         print("stream failed", activity);
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
         print("after 1 s", activity);
      }
      // Stopping resets the view model. finish comes before destroy so isFinishing is true and the
      // model store is cleared, which releases the player.
      controller.pause().stop();
      print("stopped", activity);
      activity.finish();
      controller.destroy();
      print("finished", activity);
   }

   private static void print(String when, MainActivity activity) {
      PlayerViewModel model = activity.viewModel;
      PlayerImpl player = model.player;
      VideoPlayerView view = activity.playerView;
      // item is null when the player holds no media, as after the stop empties it.
      MediaEntry item = player.mediaItems.isEmpty() ? null : player.mediaItems.get(0);
      System.out.println("== " + when);
      System.out.println("screen: " + view.getClass().getSimpleName() + " holding "
         + (view.player == player ? "the view model's player" : String.valueOf(view.player))
         + ", ui " + model.uiState.getValue());
      System.out.println("player: state " + player.state + ", playWhenReady " + player.playWhenReady
         + ", released " + player.playerReleased + ", item "
         + (item == null ? "none" : item.localSettings.uri + " (" + item.localSettings.mimeType + ", live offset "
            + item.liveSettings.targetOffsetMs + " ms)"));
      System.out.println("session: " + (model.session == null ? "none" : model.session.impl.id)
         + ", models in store " + activity.modelStore.models.size());
   }
}
