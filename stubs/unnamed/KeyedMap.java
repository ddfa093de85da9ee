// Stands in for the ArrayMap the controller registry keeps: a plain map from key to value.
package unnamed;

import java.util.HashMap;

public final class KeyedMap extends HashMap {
}
