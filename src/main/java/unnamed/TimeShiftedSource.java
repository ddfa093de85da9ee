/*
 * SourceFactory that wraps another factory and wraps each TimedSource it creates in an
 * OffsetTimedSource carrying offsetUs. equals and hashCode use both the wrapped factory and the
 * offset, so two wrappers of equal factories with the same offset are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimeShiftedSource implements SourceFactory {
   public final SourceFactory source;
   public final long offsetUs;

   @Override
   public final TimedSource create(Serializer spec) {
      TimedSource created = this.source.create(spec);
      return new OffsetTimedSource(created, this.offsetUs);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof TimeShiftedSource)) {
         return false;
      } else {
         // The offset is checked first, so unequal offsets skip the factory comparison.
         return ((TimeShiftedSource)other).offsetUs == this.offsetUs && Intrinsics.areEqual(((TimeShiftedSource)other).source, this.source);
      }
   }

   @Override
   public final int hashCode() {
      return this.source.hashCode() * 31 + Long.hashCode(this.offsetUs);
   }

   public TimeShiftedSource(BaseSourceFactory source, long offsetUs) {
      this.source = source;
      this.offsetUs = offsetUs;
   }
}
