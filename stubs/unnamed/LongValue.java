// Stands in for a UI text value of two ints packed in a long (SerializerDispatch case 28).
package unnamed;

public record LongValue(long value) {
}
