// Stands in for the lifecycle library's MutableCreationExtras: a copy of the extras that can take more.
package unnamed;

public final class MutableExtras extends Extras {
   public MutableExtras(Extras initial) {
      values.putAll(initial.values);
   }
}
