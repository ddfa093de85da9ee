// Stands in for the UI toolkit's components; rendering is recorded on the ComposeContext.
package unnamed;

public final class UiComponents {
   private UiComponents() {
   }

   /**
    * Carries changed flags into a child call: bit 0 (force) stays, and each parameter's three-bit
    * state after it that is "static" (0b100) becomes "same" (0b001), as a static value never changes.
    */
   public static int updateFlags(int flags) {
      int result = flags;
      for (int shift = 1; shift + 3 <= 32; shift += 3) {
         if ((flags >>> shift & 7) == 4) {
            result = result & ~(7 << shift) | 1 << shift;
         }
      }
      return result;
   }

   public static void render(String name, Action first, Action second, StyleValue extra, UiModifier modifier, ComposeContext context, int flags) {
      context.rendered.add(name + "(" + first + ", " + second + ", " + extra + ", " + modifier + ") flags " + flags);
   }
}
