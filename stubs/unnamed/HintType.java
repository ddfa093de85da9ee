// Stands in for the UI toolkit's autofill content type: one named hint.
package unnamed;

public final class HintType {
   public final String name;

   HintType(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
