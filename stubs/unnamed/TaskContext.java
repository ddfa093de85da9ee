// Stands in for Kotlin's CoroutineContext, handed to a segment when a waiter is cancelled.
package unnamed;

public interface TaskContext {
}
