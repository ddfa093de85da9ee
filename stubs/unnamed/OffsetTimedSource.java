// Stands in for the animation library's start-delayed vectorized spec: the wrapped source shifted later by an offset.
package unnamed;

public final class OffsetTimedSource implements TimedSource {
   public final TimedSource source;
   public final long offsetUs;

   public OffsetTimedSource(TimedSource source, long offsetUs) {
      this.source = source;
      this.offsetUs = offsetUs;
   }

   @Override
   public long getDurationUs() {
      return source.getDurationUs() + offsetUs;
   }

   /** Holds the start value until the offset has passed. */
   @Override
   public float getValue(long timeUs) {
      return source.getValue(Math.max(0, timeUs - offsetUs));
   }
}
