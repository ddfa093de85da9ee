// Stands in for the callback a SnapshotOwner run keeps in its SnapshotNode across a suspension.
package unnamed;

public interface ResultCallback {
}
