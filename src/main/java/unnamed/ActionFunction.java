/*
 * Adapts a fixed set of rendering arguments into a two-argument Kotlin function. When invoked, it
 * passes the name, both actions, the style value and the modifier to UiComponents.render, with
 * flags from UiComponents.updateFlags, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionFunction implements Function2 {
   public final String name;
   public final Action first;
   public final Action second;
   public final StyleValue extra;
   public final UiModifier modifier;

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The first argument must be a ComposeContext, or the cast throws ClassCastException.
      ComposeContext context = (ComposeContext)composer;
      int flags = UiComponents.updateFlags(3073);
      UiComponents.render(this.name, this.first, this.second, this.extra, this.modifier, context, flags);
      return Unit.INSTANCE;
   }

   public ActionFunction(String name, Action first, Action second, StyleValue extra, UiModifier modifier, int flags) {
      this.name = name;
      this.first = first;
      this.second = second;
      this.extra = extra;
      this.modifier = modifier;
   }
}
