// Stands in for the animation library's FloatAnimationSpec, here a linear tween over a fixed duration.
package unnamed;

public class FloatSpec {
   public final long duration;

   public FloatSpec(long durationNanos) {
      this.duration = durationNanos;
   }

   public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
      return duration;
   }

   public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long total = durationNanos(initialValue, targetValue, initialVelocity);
      float fraction = total <= 0 ? 1f : Math.min(1f, Math.max(0f, (float) playTimeNanos / total));
      return initialValue + (targetValue - initialValue) * fraction;
   }

   /** Units per second: the tween's slope while it runs, 0 after its end. */
   public float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long total = durationNanos(initialValue, targetValue, initialVelocity);
      if (total <= 0 || playTimeNanos > total) {
         return 0f;
      }
      return (targetValue - initialValue) / total * 1e9f;
   }

   public float endVelocity(float initialValue, float targetValue, float initialVelocity) {
      return velocityAt(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }
}
