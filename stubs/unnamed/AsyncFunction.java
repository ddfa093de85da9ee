// Stands in for a Kotlin suspend function of one argument, compiled to take its continuation last.
package unnamed;

public interface AsyncFunction {
   Object invoke(Object value, CoroutineStep continuation);
}
