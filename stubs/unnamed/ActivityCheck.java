// Stands in for the UI toolkit's activity query: whether something is still running.
package unnamed;

public interface ActivityCheck {
   boolean isActive();
}
