// Stands in for the runtime's snapshot callbacks that take the set of invalid snapshot ids.
package unnamed;

public interface SnapshotAction {
   void run(IdSet invalid);
}
