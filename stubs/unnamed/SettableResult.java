// Stands in for Guava's SettableFuture: a future that whoever holds it completes.
package unnamed;

public final class SettableResult extends SettableFutureBase {
}
