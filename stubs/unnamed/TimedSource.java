// Stands in for the animation library's vectorized spec as a factory makes it: a value over time, in microseconds.
package unnamed;

public interface TimedSource {
   long getDurationUs();

   float getValue(long timeUs);
}
