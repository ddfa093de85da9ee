// Stands in for a UI text value held in a float (SerializerDispatch case 27).
package unnamed;

public record FloatValue(float value) {
}
