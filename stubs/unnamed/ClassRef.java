// Stands in for Kotlin's KClass over a Java class, with the arities of the function types.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClassRef {
   public static final Map FUNCTION_ARITIES = new HashMap();
   public final Class jClass;

   static {
      // Kotlin maps Function0 through Function22; this stub maps only two.
      FUNCTION_ARITIES.put(Function1.class, 1);
      FUNCTION_ARITIES.put(Function2.class, 2);
   }

   public ClassRef(Class jClass) {
      this.jClass = jClass;
   }
}
