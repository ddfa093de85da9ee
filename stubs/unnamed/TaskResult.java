// Stands in for the result a Task's run returns.
package unnamed;

public interface TaskResult {
}
