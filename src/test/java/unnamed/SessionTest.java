/*
 * Runs session code under Robolectric with a real player. Fake controllers are connected through
 * the session's binder stub, and the main looper is drained so that posted connection work
 * actually runs. Later tests drive PlaybackTrack, the registry of connected controllers and their
 * granted commands, and several ControllerTask forms directly. The last test checks the legacy
 * queue that is built once bitmap loads finish.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
   /**
    * Fake controller callback: every call adds a line to log. onConnected keeps the bundle in
    * state for later checks, and when fail is set it throws RemoteException before recording
    * anything.
    */
   static class Controller implements IControllerCallback {
      final List<String> log = new ArrayList<>();
      boolean fail;
      Bundle state;

      public IBinder asBinder() { return null; }
      public void onConnected(int seq, Bundle s) throws RemoteException {
         if (fail) throw new RemoteException();
         state = s;
         log.add("connected " + seq);
      }
      public void onDisconnected() { log.add("disconnected"); }
      public void onPlayerCommandsChanged(int seq, int[] c) { log.add("commands " + Arrays.toString(c)); }
   }

   final Application app = RuntimeEnvironment.getApplication();

   SessionImplementation session(String id) {
      return new SessionImplementation(app, id, new PlayerImpl(new PlayerBuilder(app)));
   }

   static ControllerInfo info(Controller c, Bundle hints) {
      // Wraps the fake controller in the same proxy type that connect receives, so the registry
      // can call back into it directly.
      return new ControllerInfo("pkg", 7, hints, new ControllerCallbackHolder(new ControllerCallbackProxy(c)));
   }

   /**
    * Returns a result that is already complete, so a queued command built on it finishes right
    * away.
    */
   static SettableResult done(List<String> log, String name) {
      log.add(name);
      SettableResult r = new SettableResult();
      r.set(null);
      return r;
   }

   @Test
   public void appSessionHoldsItsIdAndConnectsControllers() {
      PlayerViewModel vm = new PlayerViewModel(app);
      PlayerViewModel second = new PlayerViewModel(app);
      // Only the first view model made with this application gets a session; the second has none.
      assertNull(second.session);
      SessionImplementation s = vm.session.impl;
      Controller c = new Controller();
      ControllerCallbackProxy proxy = new ControllerCallbackProxy(c);
      // connect only queues the controller in pendingControllers. The connection completes on the
      // main looper, so idleMainLooper must run before any connection result is checked.
      s.stub.connect(proxy, "pkg", 6, null);
      assertEquals(1, s.stub.pendingControllers.size());
      ShadowLooper.idleMainLooper();
      assertTrue(s.stub.pendingControllers.isEmpty());
      assertEquals(List.of("connected 0"), c.log);
      ControllerInfo info = s.stub.connectedControllers.getController(proxy.asBinder());
      assertTrue(s.stub.connectedControllers.hasSessionCommandCode(info, 40010));
      assertSame(s.stub, c.state.getBinder("sessionBinder"));
      assertArrayEquals(PlayerCommands.ALL.toArray(), c.state.getIntArray("playerCommandsFromSession"));
      // connect is given 6 here and the bundle lacks "mediaButtonPreferences"; the next test
      // passes 7 and the key is present.
      assertFalse(c.state.containsKey("mediaButtonPreferences"));
      // Clearing the first view model disconnects the controller. Clearing the second, which has
      // no session, logs nothing more.
      vm.onCleared();
      second.onCleared();
      assertEquals(List.of("connected 0", "disconnected"), c.log);
   }

   @Test
   public void failedConnectionsEndInDisconnect() {
      SessionImplementation s = session("errors");
      Controller twice = new Controller();
      ControllerCallbackProxy proxy = new ControllerCallbackProxy(twice);
      s.stub.connect(proxy, "pkg", 7, null);
      // Connecting the same proxy twice calls onConnected with sequence 0 and then 1, yet the
      // registry still holds a single controller.
      s.stub.connect(proxy, "pkg", 7, null);
      ShadowLooper.idleMainLooper();
      assertEquals(List.of("connected 0", "connected 1"), twice.log);
      assertEquals(1, s.stub.connectedControllers.getConnectedControllers().size());
      assertTrue(twice.state.containsKey("mediaButtonPreferences"));
      Controller failing = new Controller();
      failing.fail = true;
      // When onConnected throws, the controller receives onDisconnected instead, and nothing is
      // logged as connected.
      s.stub.connect(new ControllerCallbackProxy(failing), "pkg", 7, null);
      ShadowLooper.idleMainLooper();
      assertEquals(List.of("disconnected"), failing.log);
      Controller late = new Controller();
      s.stub.connect(new ControllerCallbackProxy(late), "pkg", 7, null);
      // Releasing the session before the looper runs the queued connect makes that connect end in
      // a disconnect.
      s.release();
      ShadowLooper.idleMainLooper();
      assertEquals(List.of("disconnected"), late.log);
   }

   @Test
   public void registryGrantsOnlyGrantedCommands() {
      SessionImplementation s = session("rules");
      PlaybackTrack track = s.stub.connectedControllers;
      ControllerInfo c = info(new Controller(), null);
      // Player commands range(1, 3) include 3 but not 4, as the checks below show.
      track.addController("k", c, SessionCommands.DEFAULT, PlayerCommands.range(1, 3));
      assertTrue(track.hasSessionCommandCode(c, 40010));
      // Code 0 is rejected as a session command code. Commands with code 0 are matched by their
      // action string instead, so the known play request passes and "custom" fails.
      assertThrows(IllegalArgumentException.class, () -> track.hasSessionCommandCode(c, 0));
      assertTrue(track.hasSessionCommand(c, new SessionCommand(0, "androidx.media3.session.SESSION_COMMAND_MEDIA3_PLAY_REQUEST")));
      assertFalse(track.hasSessionCommand(c, new SessionCommand(0, "custom")));
      assertTrue(track.isPlayerCommandAvailable(c, 3));
      assertFalse(track.isPlayerCommandAvailable(c, 4));
      ControllerInfo stranger = info(new Controller(), null);
      // A controller that was never added is granted nothing.
      assertFalse(track.hasSessionCommandCode(stranger, 40010));
      // Once the player is marked released, even a granted player command reports as unavailable.
      s.playerWrapper.player.playerReleased = true;
      assertFalse(track.isPlayerCommandAvailable(c, 3));
   }

   @Test
   public void reAddKeepsRecordAndRemovalFinishesResults() throws Exception {
      SessionImplementation s = session("remove");
      // This track is separate from the stub's registry, so it starts empty.
      PlaybackTrack track = new PlaybackTrack(s);
      Bundle hints = new Bundle();
      hints.putBoolean(SessionImplementation.NOTIFICATION_KEY, true);
      ControllerInfo c = info(new Controller(), hints);
      track.addController("k", c, SessionCommands.DEFAULT, PlayerCommands.ALL);
      PendingResultManager manager = track.getResultManager(c);
      // Re-adding under the same key "k" with a new ControllerInfo keeps the original record. c
      // still finds the same result manager and the count stays 1, while only the player commands
      // are replaced with EMPTY.
      track.addController("k", info(new Controller(), null), SessionCommands.DEFAULT, PlayerCommands.EMPTY);
      assertSame(manager, track.getResultManager(c));
      assertSame(PlayerCommands.EMPTY, track.getPlayerCommands(c));
      assertEquals(1, track.getConnectedControllers().size());
      PendingResult pending = new PendingResult(0, "closed");
      manager.pendingResults.put(0, pending);
      s.notificationControllerConnected = true;
      // c was added with the notification hint. Removing it clears the session's
      // notificationControllerConnected flag, releases and empties the result manager, and
      // completes the pending result with its stored value "closed".
      track.removeController(c);
      assertTrue(manager.released && manager.pendingResults.isEmpty());
      assertEquals("closed", pending.get());
      assertFalse(track.isConnected(c));
      assertNull(track.getController("k"));
      assertFalse(s.notificationControllerConnected);
   }

   @Test
   public void queuedCommandsRunInOrderOneDrainAtATime() {
      PlaybackTrack track = session("queue").stub.connectedControllers;
      Controller controller = new Controller();
      ControllerInfo c = info(controller, null);
      track.addController("k", c, SessionCommands.DEFAULT, PlayerCommands.ALL);
      List<String> log = controller.log;
      SettableResult slow = new SettableResult();
      // The first command returns a result that is not finished yet. The flush runs "a" and then
      // waits, and the second flush, made while that drain is still open, starts nothing new.
      track.enqueueCommand(c, 5, () -> { log.add("a"); return slow; });
      track.enqueueCommand(c, 7, () -> done(log, "b"));
      track.flushPendingPlayerCommands(c);
      track.enqueueCommand(c, 9, () -> done(log, "c"));
      track.flushPendingPlayerCommands(c);
      assertEquals(List.of("a"), log);
      // Completing slow resumes the drain: "b" runs, then one notification lists codes 5 and 7
      // together, then "c" runs with its own notification for 9.
      slow.set(null);
      assertEquals(List.of("a", "b", "commands [5, 7]", "c", "commands [9]"), log);
   }

   @Test
   public void pendingCommandRunsUnderLockUnlessCancelled() {
      PlaybackTrack track = new PlaybackTrack();
      AtomicBoolean done = new AtomicBoolean();
      List<Boolean> ran = new ArrayList<>();
      // The command records whether it runs while the thread holds track.lock.
      PendingCommand command = () -> ran.add(Thread.holdsLock(track.lock));
      // With the flag false the command runs under the lock and done stays false. With the flag
      // true the command is skipped and done is set.
      new ControllerTask(track, new AtomicBoolean(false), command, done).run();
      assertEquals(List.of(true), ran);
      assertFalse(done.get());
      new ControllerTask(track, new AtomicBoolean(true), command, done).run();
      assertEquals(1, ran.size());
      assertTrue(done.get());
   }

   @Test
   public void resultsAndActionsStopWithTheSession() throws Exception {
      SessionImplementation s = session("tasks");
      PendingResult pending = new PendingResult(0, null);
      List<Object> seen = new ArrayList<>();
      SettableResult ok = new SettableResult();
      // The consumer form passes pending to the consumer and completes ok. When the consumer
      // throws, failed completes with that same exception as the cause.
      new ControllerTask(s, ok, (ResultConsumer) seen::add, pending, 3).run();
      assertTrue(ok.isDone());
      assertEquals(List.of(pending), seen);
      SettableResult failed = new SettableResult();
      RuntimeException boom = new RuntimeException();
      new ControllerTask(s, failed, (ResultConsumer) p -> { throw boom; }, pending, 3).run();
      assertSame(boom, assertThrows(ExecutionException.class, failed::get).getCause());
      ControllerInfo c = info(new Controller(), null);
      // The action records its items only if it receives the session's player wrapper and this
      // controller; otherwise it records null.
      ControllerAction action = (player, info, items) -> seen.add(player == s.playerWrapper && info == c ? items : null);
      new ControllerTask(s, action, c, List.of("x"), 4).run();
      assertEquals(List.of("x"), seen.get(1));
      // After release, a result task completes its result with null without calling the consumer,
      // and an action task does nothing, so seen stays at two entries.
      s.release();
      SettableResult late = new SettableResult();
      new ControllerTask(s, late, (ResultConsumer) seen::add, pending, 3).run();
      new ControllerTask(s, action, c, List.of("x"), 4).run();
      assertTrue(late.isDone());
      assertNull(late.get());
      assertEquals(2, seen.size());
   }

   @Test
   public void queueIsSetAfterTheLastBitmapLoad() {
      SessionImplementation s = session("legacy");
      EntryMetadata plain = new EntryMetadata();
      plain.title = "T";
      plain.artist = "";
      plain.albumTitle = "Album";
      plain.writer = "W";
      plain.composer = "C";
      plain.folderType = 2;
      plain.customActionIds.add("act");
      EntryMetadata shown = new EntryMetadata();
      shown.displayTitle = "Shown";
      shown.title = "Plain";
      ArrayList items = new ArrayList(List.of(new MediaEntry("", null, null, null, plain, RequestInfo.EMPTY),
            new MediaEntry("id2", null, null, null, shown, RequestInfo.EMPTY)));
      PendingResult failed = new PendingResult(0, null);
      failed.setException(new Exception("load"));
      PendingResult loaded = new PendingResult(1, null);
      Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
      loaded.set(bitmap);
      // The same task is run once per finished load. After the first run the queue is still unset,
      // and the second run, matching the two loads, builds it.
      ControllerTask task = new ControllerTask(new QueueLoader(s.legacyStub), new AtomicInteger(), items, new ArrayList(List.of(failed, loaded)), 1);
      task.run();
      assertNull(s.legacyStub.sessionCompat.impl.queue);
      task.run();
      List queue = s.legacyStub.sessionCompat.impl.queue;
      QueueEntry first = (QueueEntry) queue.get(0);
      QueueDescription d = first.description;
      // Queue ids follow list position from 0. The empty media id comes out as null, and the
      // failed bitmap load leaves iconBitmap null.
      assertEquals(0, first.queueId);
      assertNull(d.mediaId);
      assertNull(d.iconBitmap);
      // With artist empty, the subtitle comes out as the album title and the description as the
      // writer. The folder type and the custom action ids go into extras.
      assertEquals(List.of("T", "Album", "W"), List.of(d.title, d.subtitle, d.description));
      assertEquals(2L, d.extras.getLong("android.media.extra.BT_FOLDER_TYPE"));
      assertEquals(List.of("act"), d.extras.getStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST"));
      QueueEntry second = (QueueEntry) queue.get(1);
      assertEquals("id2", second.description.mediaId);
      assertSame(bitmap, second.description.iconBitmap);
      // displayTitle becomes the visible title, while the plain title is kept in extras under the
      // media3 title key.
      assertEquals("Shown", second.description.title);
      assertEquals("Plain", second.description.extras.getCharSequence("androidx.media3.mediadescriptioncompat.title"));
   }
}
