// Stands in for the UI toolkit's font resource loader.
package unnamed;

public class ResourceLoader {
}
