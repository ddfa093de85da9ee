/*
 * Unit of work whose run method produces a TaskResult.
 */
package unnamed;

public interface Task {
   TaskResult run();
}
