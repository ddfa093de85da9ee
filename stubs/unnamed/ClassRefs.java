// Stands in for Kotlin's Reflection.getOrCreateKotlinClass.
package unnamed;

public final class ClassRefs {
   private ClassRefs() {
   }

   public static ClassRef classRefOf(Class type) {
      return new ClassRef(type);
   }
}
