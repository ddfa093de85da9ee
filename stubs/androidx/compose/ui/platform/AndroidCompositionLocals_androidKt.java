// Stands in for the UI toolkit's Android composition locals: LocalContext is the key for the Context.
package androidx.compose.ui.platform;

import unnamed.CompositionLocalKey;

public final class AndroidCompositionLocals_androidKt {
   public static final CompositionLocalKey LocalContext = new CompositionLocalKey("LocalContext");

   private AndroidCompositionLocals_androidKt() {
   }
}
