// Stands in for Kotlin's (T) -> Int used by a descending comparator: a score per value.
package unnamed;

public interface Scorer {
   int score(Object value);
}
