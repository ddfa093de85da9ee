// Stands in for Kotlin's BaseContinuationImpl: a step of a suspend function that hands its outcome to its completion.
package unnamed;

public abstract class CoroutineStepBase implements CoroutineStep {
   // Returned by a suspend function (and invokeSuspend) that has not finished yet.
   public static final Object SUSPENDED = new Object();

   public final CoroutineStep completion;

   public CoroutineStepBase(CoroutineStep completion) {
      this.completion = completion;
   }

   public abstract Object invokeSuspend(Object result);

   @Override
   public void resumeWith(Object result) {
      // A throw from invokeSuspend is not caught here. Kotlin's BaseContinuationImpl passes it to
      // the completion as a failure.
      Object outcome = invokeSuspend(result);
      if (outcome != SUSPENDED) {
         completion.resumeWith(outcome);
      }
   }
}
