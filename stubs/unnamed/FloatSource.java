// Stands in for the UI toolkit's FloatState: something that gives a float value.
package unnamed;

public interface FloatSource {
   float getFloat();
}
