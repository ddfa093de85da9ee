/*
 * Continuation frame for a suspend call on owner: it stores the resumed result, flags its label,
 * and re-enters owner.run with itself as the continuation.
 */
package unnamed;

public final class SnapshotNode extends CoroutineStepBase {
    public SuspendAction action;
    public ResultCallback callback;
    public float value;
    public Object result;
    public int label;
    public final SnapshotOwner owner;
    public SnapshotNode(SnapshotOwner owner, CoroutineStepBase completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // marks the step as resumed
        label |= 0x80000000;
        return owner.run(null, null, this);
    }
}
