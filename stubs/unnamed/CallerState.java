// Stands in for the state that StateOperations.execute works on, kept across a suspension in ContinuationState.
package unnamed;

public class CallerState {
}
