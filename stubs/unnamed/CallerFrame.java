// Stands in for a suspend function's local kept across a suspension in ContinuationState.
package unnamed;

public class CallerFrame {
}
