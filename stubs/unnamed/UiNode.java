// Stands in for the UI toolkit's modifier node: the state an element creates and updates.
package unnamed;

public abstract class UiNode {
}
