// Stands in for the kind of unit a UI text Position is measured in.
package unnamed;

public final class Span {
}
