// Stands in for the media library's MediaLibraryInfo: the names of the library modules in use.
package unnamed;

import java.util.LinkedHashSet;

public final class LibraryInfo {
   private static final LinkedHashSet<String> modules = new LinkedHashSet<>();
   public static String registeredModules = "";

   private LibraryInfo() {
   }

   public static synchronized void registerModule(String name) {
      if (modules.add(name)) {
         registeredModules = String.join(", ", modules);
      }
   }
}
