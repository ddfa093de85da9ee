/*
 * Holds a backoff delay and the view model. When the reconnect job runs this block, it waits
 * delayMs on that job, then completes the job and calls startPlayback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reconnect job's block: waits the backoff, then starts the stream again.
 */
public final class ReconnectCountdown implements Function1 {
   public final long delayMs;
   public final PlayerViewModel viewModel;

   public ReconnectCountdown(long delayMs, PlayerViewModel viewModel, Object completion) {
      this.delayMs = delayMs;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object job) {
      CoroutineJob self = (CoroutineJob) job;
      // The job is marked complete before playback restarts, so it is no longer active once the
      // stream is started again.
      self.delay(delayMs, () -> {
         self.complete();
         viewModel.startPlayback();
      });
      return Unit.INSTANCE;
   }
}
