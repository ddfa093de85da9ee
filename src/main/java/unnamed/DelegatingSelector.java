/*
 * Wraps another StreamLoader and forwards each of the five loading calls to it unchanged, so
 * loading state, both positions and buffer reevaluation all come from the inner loader. The
 * constructor also keeps FrozenList.copyOf of the given type list in excluded.
 */
package unnamed;

import java.util.List;

public final class DelegatingSelector implements StreamLoader {
   public final StreamLoader inner;
   public final FrozenList excluded;

   @Override
   public final boolean isLoading() {
      return this.inner.isLoading();
   }

   @Override
   public final long nextLoadPositionUs() {
      return this.inner.nextLoadPositionUs();
   }

   @Override
   public final boolean continueLoading(LoadRequestInfo info) {
      return this.inner.continueLoading(info);
   }

   @Override
   public final long bufferedPositionUs() {
      return this.inner.bufferedPositionUs();
   }

   @Override
   public final void reevaluateBuffer(long positionUs) {
      this.inner.reevaluateBuffer(positionUs);
   }

   public DelegatingSelector(StreamLoader inner, List types) {
      this.inner = inner;
      this.excluded = FrozenList.copyOf(types);
   }
}
