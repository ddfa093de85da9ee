/*
 * Drives numbered SerializerDispatch cases with plain inputs under Robolectric, through the helper
 * run. The cases cover callbacks, observers notified under a shared lock, holder release,
 * pass-through results and recorded drawing. Further tests cover rendering, composition-local
 * lookups, player view setup and generated rotation keyframes.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class UiFunctionsTest {
   private static Object run(int i, Object obj) {
      return new SerializerDispatch(i).invoke(obj);
   }

   @Test
   public void callbacksObserversHoldersAndValues() {
      List<String> calls = new ArrayList<>();
      // Case 0 invokes the callback.
      run(0, (Callback) () -> calls.add("callback"));
      Function1 observer = value -> calls.add(value + " locked " + Thread.holdsLock(SharedRegistry.lock));
      SharedRegistry.observers.add(observer);
      // Case 11 notifies each registered observer while holding SharedRegistry.lock. The observer
      // is removed afterwards because the registry is static and shared between tests.
      run(11, "event");
      SharedRegistry.observers.remove(observer);
      Holder holder = new Holder();
      // Case 17 does nothing while the holder's value is unset; once a value is set, it is
      // invoked.
      run(17, holder);
      holder.value = () -> calls.add("released");
      run(17, holder);
      assertEquals(Arrays.asList("callback", "event locked true", "released"), calls);
      SuccessResult success = new SuccessResult("x");
      // Case 8 returns a SuccessResult as it is and null for any other Outcome. Case 10 returns
      // its input unchanged, and case 16 formats an Interval as a half-open range.
      assertSame(success, run(8, success));
      assertNull(run(8, new Outcome()));
      Object any = new Object();
      assertSame(any, run(10, any));
      assertEquals("[2, 5)", run(16, new Interval(2, 5)));
   }

   @Test
   public void drawingAndRenderingAreRecorded() {
      DrawReceiver receiver = new DrawReceiver();
      run(4, receiver);
      run(20, receiver);
      // Cases 4 and 20 each add one draw record to the receiver.
      assertEquals(Arrays.asList("background #00000000", "default pen at CENTER"), receiver.drawn);
      ComposeContext context = new ComposeContext();
      ActionFunction function = new ActionFunction("Button", new Action("icon"), new Action("label"),
         new StyleValue("style"), new UiModifier("modifier"), 5);
      // The function renders a single Button entry, and its expected flags are whatever
      // UiComponents.updateFlags(3073) returns.
      function.invoke(context, 0);
      assertEquals("[Button(icon, label, style, modifier) flags " + UiComponents.updateFlags(3073) + "]",
         context.rendered.toString());
   }

   @Test
   public void compositionGivesFeatureAndSession() {
      Context app = RuntimeEnvironment.getApplication();
      ComposerScope scope = new ComposerScope().provide(AndroidCompositionLocals_androidKt.LocalContext, app);
      // Case 3 reads LocalContext and returns HasFeature only once the package manager reports the
      // leanback feature.
      assertSame(DefaultFeature.INSTANCE, run(3, scope));
      shadowOf(app.getPackageManager()).setSystemFeature("android.software.leanback", true);
      assertSame(HasFeature.INSTANCE, run(3, scope));
      ResourceLoader loader = new ResourceLoader();
      scope.provide(TextLocals.RESOURCE_LOADER, loader);
      // Case 18 returns null while TimeKey is missing. Once it is provided, case 18 builds a
      // session from the context, the loader and the timed entry.
      assertNull(run(18, scope));
      scope.provide(TimeKey.KEY, new TimedEntry(7, TimeUnit.SECONDS));
      Session session = (Session) run(18, scope);
      assertSame(app, session.context);
      assertSame(loader, session.resourceLoader);
      assertEquals("7 SECONDS", session.time + " " + session.unit);
   }

   @Test
   public void playerViewIsMadeUnfocusableAndReleased() {
      // Case 13 builds the view from a context, with a black background, no focus for the view or
      // its descendants, and match-parent height.
      VideoPlayerView view = (VideoPlayerView) run(13, RuntimeEnvironment.getApplication());
      assertEquals(0xFF000000, ((ColorDrawable) view.getBackground()).getColor());
      assertFalse(view.isFocusable() || view.isFocusableInTouchMode());
      assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, view.getDescendantFocusability());
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
   }

   @Test
   public void keyframesMakeFourQuarterTurns() {
      AnimationBuilder builder = new AnimationBuilder();
      // Case 19 fills the builder. Quarter k reaches 90 * k at 1500 * (k - 1) + 300 and holds
      // until 1500 * k; for k = 2 that is 180 at 1800 through 3000, and four quarters fill 6000.
      run(19, builder);
      StringBuilder frames = new StringBuilder().append(builder.duration);
      builder.keyframes.forEach((time, frame) -> frames.append(' ').append(time).append('=').append(frame.value));
      assertEquals("6000 300=90.0 1500=90.0 1800=180.0 3000=180.0 3300=270.0 4500=270.0 4800=360.0 6000=360.0",
         frames.toString());
   }
}
