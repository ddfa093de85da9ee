// Stands in for a UI text value of a start and an end offset, each saved as a Position (SerializerDispatch case 25).
package unnamed;

public record TimeRangeValue(long start, long end) {
}
