// Stands in for the lifecycle library's Lifecycle of a screen.
package unnamed;

public final class LifecycleHandle {
}
