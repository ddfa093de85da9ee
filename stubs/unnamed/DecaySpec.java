// Stands in for the animation library's spline-based float decay spec: a fling slowed by its calculator.
package unnamed;

public final class DecaySpec {
   public final FlingCalculator flingCalculator;

   public DecaySpec(FlingCalculator flingCalculator) {
      this.flingCalculator = flingCalculator;
   }
}
