/*
 * Runs under Robolectric, which supplies Android classes such as Paint.FontMetricsInt in a JVM
 * test. It checks three groups: a sizing element's create, update, equality and hash; the ascent
 * and descent a line-height span chooses for each text range, mode and ratio; and shared spacing
 * shapes plus the registry of hint types.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Paint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiPiecesTest {
   /**
    * Joins the node's five fields in a fixed order so that one assertEquals checks them all;
    * floats print as 2.0 or NaN.
    */
   private static String text(SizingNode n) {
      return n.width + " " + n.height + " " + n.minWidth + " " + n.minHeight + " " + n.enforceIncoming;
   }

   @Test
   public void sizeElementMasksCreatesUpdatesAndCompares() {
      // With last argument 5, the first and third values come out NaN and the second and fourth
      // are kept; the update with 10 does the reverse, and enforceIncoming stays true both times.
      SizingNode node = (SizingNode) new SizeNodeElement(1, 2, 3, 4, 5).create();
      assertEquals("NaN 2.0 NaN 4.0 true", text(node));
      new SizeNodeElement(6, 7, 8, 9, 10).update(node);
      assertEquals("6.0 NaN 8.0 NaN true", text(node));
      // Elements with NaN in the same places are equal, with one hash.
      SizeNodeElement same = new SizeNodeElement(5, 6, 7, 8, 15);
      assertEquals(new SizeNodeElement(1, 2, 3, 4, 15), same);
      assertEquals(new SizeNodeElement(1, 2, 3, 4, 15).hashCode(), same.hashCode());
      // The same four numbers as same, but 7 instead of 15 as the last argument, must make the
      // elements unequal.
      assertNotEquals(new SizeNodeElement(5, 6, 7, 8, 7), same);
   }

   /**
    * Every call starts from ascent -8 and descent 2, a font 10 high, and reports what chooseHeight
    * leaves in those metrics for the given range of the ten-character text.
    */
   private static String line(TopRatioLineHeightSpan span, int start, int end) {
      Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
      metrics.ascent = -8;
      metrics.descent = 2;
      span.chooseHeight("0123456789", start, end, 0, 0, metrics);
      return metrics.ascent + " " + metrics.descent;
   }

   @Test
   public void lineHeightPerModeAndRatio() {
      TopRatioLineHeightSpan span = new TopRatioLineHeightSpan(20.3f, 10, true, false, 0.5f, 0);
      assertEquals("-8 8", line(span, 0, 5));
      assertEquals("-13 8", line(span, 5, 10));
      TopRatioLineHeightSpan both = new TopRatioLineHeightSpan(20.3f, 10, true, true, 0.5f, 0);
      assertEquals("-8 2", line(both, 0, 10));
      assertEquals("-13 2", line(both, 5, 10));
      TopRatioLineHeightSpan auto = new TopRatioLineHeightSpan(20.3f, 10, true, true, -1f, 0);
      assertEquals("-16 5", line(auto, 3, 5));
      // Shrinking: mode 1 keeps the font's metrics, mode 2 keeps the edge nearer the inside or outside.
      assertEquals("-7 1", line(new TopRatioLineHeightSpan(8f, 10, false, false, 0.5f, 0), 0, 10));
      assertEquals("-8 2", line(new TopRatioLineHeightSpan(8f, 10, false, false, 0.5f, 1), 0, 10));
      assertEquals("-7 1", line(new TopRatioLineHeightSpan(8f, 10, true, true, 0.5f, 2), 0, 10));
      assertEquals("-8 2", line(new TopRatioLineHeightSpan(8f, 10, false, false, 0.5f, 2), 0, 10));
      try {
         // The constructor rejects a ratio of 1.5 with IllegalArgumentException, while the -1 used
         // by auto above is accepted.
         new TopRatioLineHeightSpan(8f, 10, true, true, 1.5f, 0);
         fail();
      } catch (IllegalArgumentException expected) {
      }
   }

   @Test
   public void spacingShapesAndHintsRegisteredOnce() {
      assertEquals("12.0 48.0 0.0", SpacingConstants.size12.topStart.value + " "
         + SpacingConstants.size48.bottomEnd.value + " " + SpacingConstants.sizeZero.value);
      // assertSame needs the very same object, so looking up "password" must return the registered
      // constant itself.
      assertSame(AutofillHints.passwordHint, HintTypes.of("password"));
      // Exactly 36 hint types must be registered, so registering one twice would change this
      // count.
      assertEquals(36, HintTypes.registered.size());
   }
}
