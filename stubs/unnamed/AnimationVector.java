// Stands in for the animation library's AnimationVector: a float vector of fixed size.
package unnamed;

public final class AnimationVector {
   private final float[] values;

   public AnimationVector(float... values) {
      this.values = values.clone();
   }

   public float get(int index) {
      return values[index];
   }

   public void set(float value, int index) {
      values[index] = value;
   }

   public int size() {
      return values.length;
   }

   /** A zeroed vector of the same size. */
   public AnimationVector newInstance() {
      return new AnimationVector(new float[values.length]);
   }
}
