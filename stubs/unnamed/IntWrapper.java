// Stands in for a UI text value held in an int (SerializerDispatch case 23).
package unnamed;

public record IntWrapper(int value) {
}
