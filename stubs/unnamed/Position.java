// Stands in for a UI text offset value, saved by ScalarReader 27 and restored by ValueWriter 7.
package unnamed;

public final class Position {
   public final long offset;

   public Position(long offset) {
      this.offset = offset;
   }
}
