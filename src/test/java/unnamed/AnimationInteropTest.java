/*
 * Checks how PlaybackTrack, built with layout coordinates and an InteropFilter, passes pointer
 * events to the filter as MotionEvents and tracks its dispatch state. Each event holds one change.
 * The filter records what it receives and answers with a flag that each test sets. Only a down
 * decides whether dispatching starts. A consumed change sends a cancel and ends dispatching.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationInteropTest {
  /**
   * seen collects each MotionEvent the filter gets as "action@x,y"; take is the filter's answer,
   * so a test chooses whether the filter claims the event.
   */
  private final List<String> seen = new ArrayList<>();
  private boolean take;

  private PlaybackTrack track() {
    PlaybackTrack track = new PlaybackTrack(new LayoutCoordinates(10f, 20f));
    track.fourth = new InteropFilter(event -> {
      MotionEvent motion = (MotionEvent) event;
      seen.add(motion.getActionMasked() + "@" + motion.getX() + "," + motion.getY());
      return take;
    });
    return track;
  }

  private static PointerEvent event(boolean pressed, boolean wasPressed) {
    // pressed true with wasPressed false makes a down, and both true make a move; the change sits
    // at (1, 2), the position the filter records.
    return new PointerEvent(List.of(new PointerChange(0, 5, 1f, 2f, pressed, wasPressed)), new EventData());
  }

  private static PointerChange change(PointerEvent event) {
    return (PointerChange) event.changes.get(0);
  }

  @Test
  public void downTakenByTheFilterStartsDispatching() {
    PlaybackTrack track = track();
    take = true;
    PointerEvent down = event(true, false);
    track.dispatchPointerEvent(down, true);
    // Action 0 is MotionEvent.ACTION_DOWN; a down the filter takes starts dispatching and marks
    // both the change and the event as handled.
    assertEquals(List.of("0@1.0,2.0"), seen);
    assertEquals(DispatchState.Dispatching, track.second);
    assertTrue(change(down).isConsumed());
    assertTrue(down.eventData.handled);
  }

  @Test
  public void dispatchFollowsDownAndCancelsOnConsumedChange() {
    PlaybackTrack track = track();
    PointerEvent refused = event(true, false);
    // With take still false the down is refused, so the state stays NotDispatching and nothing is
    // marked.
    track.dispatchPointerEvent(refused, true);
    assertEquals(DispatchState.NotDispatching, track.second);
    assertFalse(change(refused).isConsumed());
    assertFalse(refused.eventData.handled);

    take = true;
    track.dispatchPointerEvent(event(true, false), true);
    // only a down changes the state; an intercept-disallowing filter leaves the event unhandled
    take = false;
    ((InteropFilter) track.fourth).disallowIntercept = true;
    PointerEvent move = event(true, true);
    track.dispatchPointerEvent(move, false);
    assertEquals(DispatchState.Dispatching, track.second);
    assertFalse(change(move).isConsumed());
    assertFalse(move.eventData.handled);

    seen.clear();
    PointerEvent consumed = event(true, true);
    change(consumed).consume();
    track.dispatchPointerEvent(consumed, true);
    // Action 3 is MotionEvent.ACTION_CANCEL: an already consumed change reaches the filter as a
    // cancel and dispatching stops.
    assertEquals(List.of("3@1.0,2.0"), seen);
    assertEquals(DispatchState.NotDispatching, track.second);

    // Without first the track cannot dispatch and throws IllegalStateException instead.
    track.first = null;
    assertThrows(IllegalStateException.class, () -> track.dispatchPointerEvent(event(true, true), true));
  }
}
