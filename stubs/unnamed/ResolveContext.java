// Stands in for the UI toolkit's SaverScope: the scope a save runs in, passed on to the saves it nests.
package unnamed;

public interface ResolveContext {
}
