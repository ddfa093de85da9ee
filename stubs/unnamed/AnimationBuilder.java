// Stands in for the animation library's keyframes spec config: a duration and the values at given times.
package unnamed;

import java.util.TreeMap;

public final class AnimationBuilder {
   /** Milliseconds. */
   public int duration;
   /** Keyframes by time in ms; a later keyframe at the same time replaces the earlier one. */
   public final TreeMap<Integer, Keyframe> keyframes = new TreeMap<>();

   public Keyframe keyframe(Float value, int timeMs) {
      Keyframe keyframe = new Keyframe(value);
      keyframes.put(timeMs, keyframe);
      return keyframe;
   }

   /** A value and the easing from it to the next keyframe. */
   public static final class Keyframe {
      public final Float value;
      public EasingCurve easing = EasingCurve.LINEAR;

      public Keyframe(Float value) {
         this.value = value;
      }
   }
}
