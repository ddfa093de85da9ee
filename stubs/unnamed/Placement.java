// Stands in for the UI toolkit's alignment of a drawn piece within its area.
package unnamed;

public enum Placement {
   START,
   CENTER,
   END;
}
