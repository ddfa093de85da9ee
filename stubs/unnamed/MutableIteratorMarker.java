// Stands in for Kotlin's KMutableIterator marker: an iterator of a mutable collection.
package unnamed;

public interface MutableIteratorMarker {
}
