// Stands in for a UI text value of four optional styles (SerializerDispatch case 21).
package unnamed;

public record Bounds(Effect first, Effect second, Effect third, Effect fourth) {
}
