// Stands in for a UI toolkit event that the app's handlers ignore.
package unnamed;

public final class ViewEvent {
}
