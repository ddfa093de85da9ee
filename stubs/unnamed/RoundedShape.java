// Stands in for the UI toolkit's rounded-corner shape: one corner size per corner.
package unnamed;

public final class RoundedShape {
   public final DpValue topStart;
   public final DpValue topEnd;
   public final DpValue bottomEnd;
   public final DpValue bottomStart;

   public RoundedShape(DpValue topStart, DpValue topEnd, DpValue bottomEnd, DpValue bottomStart) {
      this.topStart = topStart;
      this.topEnd = topEnd;
      this.bottomEnd = bottomEnd;
      this.bottomStart = bottomStart;
   }
}
