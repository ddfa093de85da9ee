// Stands in for the media library's SingleSampleExtractor: a file that starts with a signature and is one sample.
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

public class SingleSampleReader implements MediaExtractor {
   public final int signature;
   public final int signatureLength;
   public final String mimeType;
   public TrackSink track;
   public byte[] sample = new byte[4096];
   public int size;
   public boolean ended;

   public SingleSampleReader(int signature, int signatureLength, String mimeType) {
      this.signature = signature;
      this.signatureLength = signatureLength;
      this.mimeType = mimeType;
   }

   @Override
   public boolean sniff(DataInputSource input) throws EOFException {
      byte[] bytes = new byte[signatureLength];
      input.peekFully(bytes, 0, signatureLength);
      int value = 0;
      for (byte b : bytes) {
         value = value << 8 | (b & 0xFF);
      }
      return value == signature;
   }

   /** One image track (type 4) that cannot be seeked. */
   @Override
   public void init(ExtractorOutputSink output) {
      track = output.track(0, 4);
      output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
      output.endTracks();
      TrackFormatBuilder builder = new TrackFormatBuilder();
      builder.sampleMimeType = mimeType;
      Util.outputFormat(builder, track);
   }

   /** Collects the whole input, then writes it as one sample. */
   @Override
   public int read(DataInputSource input, SeekPositionHolder seekPosition) {
      if (ended) {
         return -1;
      }
      if (size == sample.length) {
         sample = Arrays.copyOf(sample, size * 2);
      }
      int count = input.read(sample, size, sample.length - size);
      if (count != -1) {
         size += count;
         return 0;
      }
      // Only the bytes are kept here, without the key-frame flag and time 0 the library's
      // extractor writes.
      track.sample(Arrays.copyOf(sample, size));
      ended = true;
      return -1;
   }

   /** Seeking to the start reads the sample again. */
   @Override
   public void seek(long position, long timeUs) {
      if (position == 0) {
         size = 0;
         ended = false;
      }
   }

   @Override
   public void release() {
   }
}
