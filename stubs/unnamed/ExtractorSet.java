// Stands in for the media library's DefaultExtractorsFactory: the container parsers a source may use.
package unnamed;

public final class ExtractorSet {
}
