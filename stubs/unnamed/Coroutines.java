// Stands in for kotlinx.coroutines' launch and the lifecycle library's viewModelScope, on the main looper.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Coroutines {
   private Coroutines() {
   }

   /** The model's scope, cancelled when the model is cleared. */
   public static CoroutineJob scopeOf(Model model) {
      return model.scope;
   }

   /** Starts the block as a child job of the scope; the block runs on the main looper. */
   public static CoroutineJob launch(CoroutineJob scope, Object context, Function1 block, int start) {
      // The context is ignored. kotlinx.coroutines would run the block on its dispatcher.
      CoroutineJob job = new CoroutineJob(scope);
      job.delay(0L, () -> block.invoke(job));
      return job;
   }
}
