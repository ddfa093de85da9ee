// Stands in for the UI toolkit's composition local: a key whose value a composition provides.
package unnamed;

public final class CompositionLocalKey {
   public final String name;

   public CompositionLocalKey(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
