// Stands in for Kotlin's Intrinsics: the error for a lateinit property read before it was set.
package unnamed;

public final class KotlinChecks {
   private KotlinChecks() {
   }

   public static void throwUninitialized(String propertyName) {
      throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
   }
}
