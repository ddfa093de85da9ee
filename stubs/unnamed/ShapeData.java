// Stands in for a UI text value: a required name and optional entries (SerializerDispatch case 22).
package unnamed;

import java.util.List;

public record ShapeData(List entries, String name) {
}
