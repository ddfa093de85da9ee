// Stands in for the UI toolkit's paint source: something that can be drawn.
package unnamed;

public class Texture {
   public final String name;

   public Texture(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
