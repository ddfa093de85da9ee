// Stands in for the media library's Extractor: reads a container from an input into tracks.
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public interface MediaExtractor {
   void init(ExtractorOutputSink output);

   boolean sniff(DataInputSource input) throws EOFException;

   /** 0 to be called again, -1 at the end of the input. */
   int read(DataInputSource input, SeekPositionHolder seekPosition) throws IOException;

   void seek(long position, long timeUs);

   void release();
}
