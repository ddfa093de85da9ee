// Stands in for a UI text style value, saved by ByteWriter 11 and restored by ValueWriter 21.
package unnamed;

public record Effect(Object value) {
}
