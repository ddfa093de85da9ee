// Stands in for the UI toolkit's Saver interface: saves a value within a scope.
package unnamed;

public interface ValueResolver {
   /** The storable form of value, or null when it cannot be saved. */
   Object resolve(ResolveContext context, Object value);
}
