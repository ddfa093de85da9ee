// Stands in for a UI text value of two floats (SerializerDispatch case 24).
package unnamed;

public record FloatPair(float first, float second) {
}
