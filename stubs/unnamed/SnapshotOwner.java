// Stands in for the owner of the suspend function whose continuation is SnapshotNode.
package unnamed;

public class SnapshotOwner {
   // A fresh call saves its arguments and suspends; re-entered by its resumed node it returns the resumed value.
   public Object run(SuspendAction action, ResultCallback callback, CoroutineStepBase completion) {
      SnapshotNode node;
      if (completion instanceof SnapshotNode && (((SnapshotNode)completion).label & Integer.MIN_VALUE) != 0) {
         node = (SnapshotNode)completion;
         node.label -= Integer.MIN_VALUE;
      } else {
         node = new SnapshotNode(this, completion);
      }
      if (node.label == 0) {
         node.action = action;
         node.callback = callback;
         node.label = 1;
         return CoroutineStepBase.SUSPENDED;
      }
      return node.result;
   }
}
