// Stands in for the media library's SubtitleParser: turns subtitle bytes into timed cues.
package unnamed;

public interface SubtitleParser {
   void parse(byte[] data, int offset, int length, OutputOptions options, CueOutput output);
}
