// Stands in for the animation library's Easing: maps the fraction of time passed to the fraction of change.
package unnamed;

public interface EasingCurve {
   EasingCurve LINEAR = fraction -> fraction;

   float transform(float fraction);
}
