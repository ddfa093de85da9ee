// Stands in for a UI text value held in an int (SerializerDispatch case 26).
package unnamed;

public record IntValue(int value) {
}
