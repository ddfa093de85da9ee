// Stands in for what an ExceptionWrapper's cause came from.
package unnamed;

public interface ExceptionSource {
}
