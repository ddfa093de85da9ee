// Stands in for the action a SnapshotOwner run keeps in its SnapshotNode across a suspension.
package unnamed;

public interface SuspendAction {
}
