// Stands in for a style value that the UI toolkit hands to a component; its name shows it in what is rendered.
package unnamed;

public final class StyleValue {
   public final String name;

   public StyleValue(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
