// Stands in for a UI toolkit value whose contents the app never reads.
package unnamed;

public final class OpaqueValue {
}
