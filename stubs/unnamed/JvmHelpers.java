// Stands in for Kotlin's JVM helpers: boxed classes and the not-implemented error.
package unnamed;

public final class JvmHelpers {
   private JvmHelpers() {
   }

   /** The wrapper class of a primitive class, or the class itself. */
   public static Class javaObjectType(ClassRef ref) {
      Class type = ref.jClass;
      if (!type.isPrimitive()) {
         return type;
      }
      switch (type.getName()) {
         case "int": return Integer.class;
         case "long": return Long.class;
         case "boolean": return Boolean.class;
         case "double": return Double.class;
         case "float": return Float.class;
         case "char": return Character.class;
         case "byte": return Byte.class;
         case "short": return Short.class;
         default: return Void.class;
      }
   }

   public static void unsupported() {
      throw new UnsupportedOperationException();
   }
}
