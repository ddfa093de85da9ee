// Stands in for the UI toolkit's half-open interval of ints.
package unnamed;

public final class Interval {
   public final int start;
   public final int end;

   public Interval(int start, int end) {
      this.start = start;
      this.end = end;
   }
}
