// Stands in for the UI toolkit's result of an operation; SuccessResult is the successful kind.
package unnamed;

public class Outcome {
}
