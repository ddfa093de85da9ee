/*
 * Android LineHeightSpan that resizes the lines of a text to a target height by rewriting ascent
 * and descent in chooseHeight. The extra or missing space is split above and below by topRatio, or
 * by the font's own ascent share when topRatio is -1. The adjusted values are computed on the
 * first line that needs them and cached in the instance fields, so later lines reuse them even if
 * their font metrics differ. includeTop and includeBottom decide how the first line's top and the
 * last line's bottom are treated, and mode picks the rule for shrinking.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
   public final float lineHeight;
   public final int endIndex;
   public final boolean includeTop;
   public final boolean includeBottom;
   public final float topRatio;
   public final int mode;
   /**
    * Cached results from the first chooseHeight call that computes them; adjustedTop and
    * adjustedDescent apply only to the first and last lines, adjustedAscent and adjustedBottom to
    * every other line.
    */
   public int adjustedTop;
   public int adjustedBottom;
   public int adjustedAscent;
   public int adjustedDescent;
   public int topPadding;
   public int bottomPadding;

   @Override
   public final void chooseHeight(CharSequence text, int start, int end, int verticalStart, int currentLineHeight, Paint.FontMetricsInt metrics) {
      int descent = metrics.descent;
      int ascent = metrics.ascent;
      // Lines whose font has no positive height are left untouched.
      if (descent - ascent > 0) {
         boolean isFirstLine;
         // The first line is the one starting at index 0.
         if (start == 0) {
            isFirstLine = true;
         } else {
            isFirstLine = false;
         }

         boolean isLastLine;
         // The last line is the one that ends at the text's end index.
         if (end == this.endIndex) {
            isLastLine = true;
         } else {
            isLastLine = false;
         }

         int mode = this.mode;
         boolean includeBottom = this.includeBottom;
         boolean includeTop = this.includeTop;
         // A single line that is both first and last, with both flags set, keeps its font metrics
         // unless mode is 2.
         if (!isFirstLine || !isLastLine || !includeTop || !includeBottom || mode == 2) {
            // The adjusted metrics are computed once and reused for every line.
            if (this.adjustedTop == Integer.MIN_VALUE) {
               // The target is the ceiling of the line height; for example 20.3 gives 21.
               int targetHeight = (int)(float)Math.ceil(this.lineHeight);
               // extra is the space to add: positive when the target is taller than the font,
               // negative when shorter. Example: target 30, ascent -15 and descent 5 give 30 - 20
               // = 10.
               int extra = targetHeight - (descent - ascent);
               // Mode 1 does not shrink lines: when the target is not taller, the font metrics are
               // cached as they are and both paddings are zero.
               if (mode == 1 && extra <= 0) {
                  this.adjustedAscent = metrics.ascent;
                  this.adjustedBottom = metrics.descent;
                  this.adjustedTop = this.adjustedAscent;
                  this.adjustedDescent = this.adjustedBottom;
                  this.topPadding = 0;
                  this.bottomPadding = 0;
               } else {
                  float ratio = this.topRatio;
                  if (ratio == -1.0F) {
                     // Automatic ratio is the ascent's share of the font height; ascent -15 and
                     // descent 5 give 15 / 20 = 0.75.
                     ratio = Math.abs((float)metrics.ascent) / (float)(metrics.descent - metrics.ascent);
                  }

                  double shift;
                  // Both branches round up and move the bottom by the result. Shrinking by 5 at
                  // ratio 0.75 gives ceil(-3.75) = -3, so the descent drops by 3 and the top by 2;
                  // growing by 10 gives ceil(0.25 * 10) = 3, so the descent grows by 3 and the top
                  // by 7.
                  if (extra <= 0) {
                     shift = Math.ceil((double)(extra * ratio));
                  } else {
                     shift = Math.ceil((double)((1.0F - ratio) * (float)extra));
                  }

                  int baseDescent = metrics.descent;
                  int newDescent = (int)(float)shift + baseDescent;
                  this.adjustedBottom = newDescent;
                  // The ascent is placed so the full height is exactly the target; with descent 8
                  // and target 30 it is -22.
                  int newAscent = newDescent - targetHeight;
                  this.adjustedAscent = newAscent;
                  // Used in mode 0 and whenever the line does not shrink. A set flag keeps the
                  // font's own top or bottom for the first or last line; the paddings record how
                  // far those edges moved, so growing by 10 without includeTop gives topPadding
                  // -15 - (-22) = 7.
                  if (mode == 0 || extra >= 0) {
                     if (includeTop) {
                        newAscent = metrics.ascent;
                     }

                     this.adjustedTop = newAscent;
                     if (includeBottom) {
                        newDescent = baseDescent;
                     }

                     this.adjustedDescent = newDescent;
                     this.topPadding = metrics.ascent - newAscent;
                     this.bottomPadding = newDescent - baseDescent;
                  } else if (mode == 2) {
                     int currentAscent = metrics.ascent;
                     if (includeTop) {
                        this.adjustedTop = Math.max(currentAscent, newAscent);
                     } else {
                        this.adjustedTop = Math.min(currentAscent, newAscent);
                     }

                     int currentDescent = metrics.descent;
                     int bottom = this.adjustedBottom;
                     if (includeBottom) {
                        this.adjustedDescent = Math.min(currentDescent, bottom);
                     } else {
                        this.adjustedDescent = Math.max(currentDescent, bottom);
                     }

                     this.topPadding = 0;
                     this.bottomPadding = 0;
                  }
               }
            }

            // Only the first line takes the top-edge value and only the last line the bottom-edge
            // value; middle lines get adjustedAscent and adjustedBottom.
            if (isFirstLine) {
               metrics.ascent = this.adjustedTop;
            } else {
               metrics.ascent = this.adjustedAscent;
            }

            if (isLastLine) {
               metrics.descent = this.adjustedDescent;
            } else {
               metrics.descent = this.adjustedBottom;
            }
         }
      }
   }

   public TopRatioLineHeightSpan(float lineHeight, int endIndex, boolean includeTop, boolean includeBottom, float topRatio, int mode) {
      this.lineHeight = lineHeight;
      this.endIndex = endIndex;
      this.includeTop = includeTop;
      this.includeBottom = includeBottom;
      this.topRatio = topRatio;
      this.mode = mode;
      // Integer.MIN_VALUE marks the metrics as not yet computed; chooseHeight checks adjustedTop
      // for it.
      this.adjustedTop = Integer.MIN_VALUE;
      this.adjustedAscent = Integer.MIN_VALUE;
      this.adjustedBottom = Integer.MIN_VALUE;
      this.adjustedDescent = Integer.MIN_VALUE;
      // topRatio must be within [0, 1] or exactly -1 for automatic; any other value goes to
      // Errors.illegalArgument.
      if (!(0.0F <= topRatio && topRatio <= 1.0F)) {
         boolean isAuto;
         if (topRatio == -1.0F) {
            isAuto = true;
         } else {
            isAuto = false;
         }

         if (!isAuto) {
            Errors.illegalArgument("topRatio should be in [0..1] range or -1");
         }
      }

   }
}
