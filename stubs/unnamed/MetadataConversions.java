// Stands in for the session library's metadata conversions to the legacy (Bluetooth) values.
package unnamed;

public final class MetadataConversions {
   private MetadataConversions() {
   }

   /** Folder types 0 (mixed) to 6 (years) share their numbers with the Bluetooth folder types. */
   public static long toBtFolderType(Integer folderType) {
      int type = folderType;
      if (type < 0 || type > 6) {
         throw new IllegalArgumentException("Unrecognized FolderType: " + type);
      }
      return type;
   }
}
