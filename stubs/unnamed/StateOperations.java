// Stands in for the suspend function whose continuation is ContinuationState.
package unnamed;

public final class StateOperations {
   private StateOperations() {
   }

   // A fresh call saves its state and suspends; re-entered by its resumed continuation it returns the resumed value.
   public static Object execute(CallerState state, long value, CoroutineStep completion) {
      ContinuationState continuation;
      if (completion instanceof ContinuationState && (((ContinuationState)completion).label & Integer.MIN_VALUE) != 0) {
         continuation = (ContinuationState)completion;
         continuation.label -= Integer.MIN_VALUE;
      } else {
         continuation = new ContinuationState(completion);
      }
      if (continuation.label == 0) {
         continuation.callerState = state;
         continuation.label = 1;
         return CoroutineStepBase.SUSPENDED;
      }
      return continuation.result;
   }
}
