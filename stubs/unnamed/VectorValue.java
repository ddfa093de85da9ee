// Stands in for a UI text value of an amount, a duration and a length (SerializerDispatch's default case).
package unnamed;

public record VectorValue(float amount, long durationBits, long lengthBits) {
}
