// Stands in for the media library's PositionHolder: where an extractor asks the input to continue.
package unnamed;

public final class SeekPositionHolder {
   public long position;
}
