// Stands in for Kotlin's TypeIntrinsics.isFunctionOfArity.
package unnamed;

import java.util.Map;

public final class TypeChecks {
   private TypeChecks() {
   }

   public static boolean isFunctionOfArity(int arity, Object value) {
      // Unlike Kotlin, a FunctionBase's own arity is not asked.
      for (Object entry : ClassRef.FUNCTION_ARITIES.entrySet()) {
         Map.Entry e = (Map.Entry) entry;
         if (((Integer) e.getValue()) == arity && ((Class) e.getKey()).isInstance(value)) {
            return true;
         }
      }
      return false;
   }
}
