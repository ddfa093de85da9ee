// Stands in for the runtime's StateObject: a value whose writes snapshots record.
package unnamed;

public interface StateObject {
}
