// Stands in for the UI toolkit's saver of values held in a number: a save function and a restore function (mapper).
package unnamed;

public final class Lengths extends Serializer {
   public Lengths(BinaryFunction save, ObjectFunction mapper) {
      super(0, save, mapper);
   }
}
