// Stands in for the animation library's FlingCalculator: how far and how long a fling runs.
package unnamed;

public final class FlingCalculator {
   /** Units per second squared. */
   public final float deceleration;

   public FlingCalculator(float deceleration) {
      this.deceleration = deceleration;
   }

   /**
    * Constant deceleration: the fling lasts |v| / a and covers v^2 / 2a, so both grow with the
    * velocity; FlingSpline gives the matching velocity curve.
    */
   public FlingInfo flingInfo(float velocity) {
      float speed = Math.abs(velocity);
      return new FlingInfo(velocity, speed * speed / (2 * deceleration), (long) (speed / deceleration * 1000));
   }
}
