// Stands in for kotlinx.coroutines' MutableStateFlow(value) factory.
package unnamed;

public final class StateFlows {
   private StateFlows() {
   }

   public static MutableStateHolder create(Object initial) {
      return new MutableStateHolder(initial);
   }
}
