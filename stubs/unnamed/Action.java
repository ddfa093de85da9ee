// Stands in for a composable part (content or handler) that the UI toolkit hands to a component; its name shows it in what is rendered.
package unnamed;

public final class Action {
   public final String name;

   public Action(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
