/*
 * Async function that ignores its argument and continuation and returns Unit at once, shared
 * through one instance.
 */
package unnamed;

import kotlin.Unit;

public final class ConstantFunction implements AsyncFunction {
    public static final ConstantFunction INSTANCE = new ConstantFunction();
    @Override
    public final Object invoke(Object o, CoroutineStep resumable) {
        return Unit.INSTANCE;
    }
}
