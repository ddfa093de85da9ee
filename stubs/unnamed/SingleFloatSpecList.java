// Stands in for the animation library's one-spec Animations: the same float spec for every dimension.
package unnamed;

public final class SingleFloatSpecList implements FloatSpecList {
   public final FloatSpec spec;

   public SingleFloatSpecList(FloatSpec spec) {
      this.spec = spec;
   }

   @Override
   public FloatSpec get(int index) {
      return spec;
   }
}
