// Stands in for the animation library's FlingInfo: start velocity, distance (unsigned) and duration in ms.
package unnamed;

public final class FlingInfo {
   public final float initialVelocity;
   public final float distance;
   public final long duration;

   public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }
}
