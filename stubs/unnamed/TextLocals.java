// Stands in for the UI toolkit's text composition locals.
package unnamed;

public final class TextLocals {
   public static final CompositionLocalKey RESOURCE_LOADER = new CompositionLocalKey("LocalFontLoader");

   private TextLocals() {
   }
}
