// Stands in for the UI toolkit's tile: a piece of a background laid at one placement.
package unnamed;

public final class Tile {
   public final Placement placement;

   public Tile(Placement placement) {
      this.placement = placement;
   }
}
