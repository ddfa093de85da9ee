// Stands in for a UI text offset value, saved by ScalarReader 27 and restored by ValueWriter 7.
package unnamed;

public final class Position {
   /** The kinds of span an offset may be measured in; the callers only load them. */
   public static final Span[] spans = {};

   public final long offset;

   public Position(long offset) {
      this.offset = offset;
   }
}
