/*
 * Holds shared rounded shapes from Shapes.rounded for eight sizes from 4 to 48 and a zero DpValue
 * in sizeZero. All are created once, when the class initializes.
 */
package unnamed;

public abstract class SpacingConstants {
   /**
    * Each shape is built with the size in its field name, so size4 uses 4.0 and size48 uses 48.0.
    */
   public static final RoundedShape size4 = Shapes.rounded(4.0F);
   public static final RoundedShape size8 = Shapes.rounded(8.0F);
   public static final RoundedShape size12 = Shapes.rounded(12.0F);
   public static final RoundedShape size16 = Shapes.rounded(16.0F);
   public static final RoundedShape size20 = Shapes.rounded(20.0F);
   public static final RoundedShape size28 = Shapes.rounded(28.0F);
   public static final RoundedShape size32 = Shapes.rounded(32.0F);
   public static final RoundedShape size48 = Shapes.rounded(48.0F);
   public static final DpValue sizeZero;

   static {
      new DpValue(48.0F);
      new DpValue(28.0F);
      new DpValue(32.0F);
      new DpValue(4.0F);
      new DpValue(16.0F);
      new DpValue(20.0F);
      new DpValue(12.0F);
      // sizeZero holds a DpValue of 0.
      sizeZero = new DpValue(0.0F);
      new DpValue(8.0F);
   }
}
