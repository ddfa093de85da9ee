// Stands in for Kotlin's Function1: a function of one argument.
package unnamed;

public interface ObjectFunction {
   Object invoke(Object value);
}
