/*
 * transform receives a CoroutineStep along with the value, while reverse takes only the value.
 */
package unnamed;

public interface ValueTransformer {
   Object transform(CoroutineStep continuation, Object value);

   Object reverse(Object value);
}
