/*
 * Resumption frame for StateOperations.execute. On resume it stores the incoming result, sets the
 * sign bit of label, and calls execute again with a null state, zero and itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationState extends CoroutineStepBase {
   public Object result;
   public int label;
   public CallerFrame callerFrame;
   public CallerState callerState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the state as resumed.
      this.label |= Integer.MIN_VALUE;
      return StateOperations.execute((CallerState)null, 0L, (CoroutineStep)this);
   }

   public ContinuationState(CoroutineStep completion) {
      super(completion);
   }
}
