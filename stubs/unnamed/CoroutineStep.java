// Stands in for Kotlin's Continuation: what a suspended call is resumed with.
package unnamed;

public interface CoroutineStep {
   void resumeWith(Object result);
}
