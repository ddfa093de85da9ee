// Stands in for the animation library's AndroidFlingSpline: the fling's velocity over its fraction.
package unnamed;

public final class FlingSpline {
   /** Velocity as a multiple of distance / duration. */
   public final float velocityCoefficient;

   private FlingSpline(float velocityCoefficient) {
      this.velocityCoefficient = velocityCoefficient;
   }

   /**
    * The fling covers 1 - (1 - f)^2 of its distance at fraction f, so its velocity is 2 (1 - f):
    * 2 at the start, 0 at 1 and after.
    */
   public static FlingSpline evaluate(float fraction) {
      return new FlingSpline(2 * (1 - Math.min(1f, Math.max(0f, fraction))));
   }
}
