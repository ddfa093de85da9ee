// Stands in for the media library's SubtitleParser.OutputOptions: which cues a parse call should output.
package unnamed;

public final class OutputOptions {
}
