// Stands in for the result type of TextCueConverter.appendCueMetadata, which returns null as written.
package unnamed;

public final class CueMetadata {
}
