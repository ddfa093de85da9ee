// Stands in for kotlinx.coroutines' ReadonlyStateFlow: a read-only view of a MutableStateHolder.
package unnamed;

public final class ReadOnlyStateHolder {
   private final MutableStateHolder source;

   public ReadOnlyStateHolder(MutableStateHolder source) {
      this.source = source;
   }

   public Object getValue() {
      return source.getValue();
   }
}
