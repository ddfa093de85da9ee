// Stands in for the UI toolkit's modifier chain handed to a component; its name shows it in what is rendered.
package unnamed;

public final class UiModifier {
   public final String name;

   public UiModifier(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
