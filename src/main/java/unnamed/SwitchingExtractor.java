/*
 * Media extractor whose two modes are fixed by the constructor used. Mode 0 holds a TrackFormat:
 * sniff accepts any input, init sets up one track with an unseekable seek map and republishes the
 * format with sample type text/x-unknown and the original sample MIME type as codecs, and read
 * only skips input. Mode 1 builds an image extractor, chosen by bit 1 of the flags, and forwards
 * every call to it.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class SwitchingExtractor implements MediaExtractor {
   // 0 passes text through unparsed, otherwise calls go to the wrapped extractor.
   public final int mode;
   public final Object delegate;

   @Override
   public final void release() {
      switch(this.mode) {
         case 0:
            // In mode 0 the delegate is only a format, so release and seek have nothing to act on.
            return;
         default:
            ((MediaExtractor)this.delegate).release();
      }
   }

   @Override
   public final boolean sniff(DataInputSource input) throws EOFException {
      switch(this.mode) {
         case 0:
            return true;
         default:
            return ((MediaExtractor)this.delegate).sniff(input);
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      switch(this.mode) {
         case 0:
            return;
         default:
            ((MediaExtractor)this.delegate).seek(position, timeUs);
      }
   }

   @Override
   public final int read(DataInputSource input, SeekPositionHolder seekPosition) throws IOException {
      switch(this.mode) {
         case 0:
            int result;
            // Each call skips as much input as it can; -1 from skip marks the end of input and is
            // returned as -1, otherwise the result is 0.
            if (input.skip(Integer.MAX_VALUE) != -1) {
               result = 0;
            } else {
               result = -1;
            }

            return result;
         default:
            return ((MediaExtractor)this.delegate).read(input, seekPosition);
      }
   }

   @Override
   public final void init(ExtractorOutputSink output) {
      switch(this.mode) {
         case 0:
            // One track sink is obtained and track declaration ends before the format is written
            // to that sink.
            TrackSink track = output.track(0, 3);
            output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
            output.endTracks();
            TrackFormat format = (TrackFormat)this.delegate;
            // Only sampleMimeType and codecs are changed on the builder; codecs receives the
            // stored format's original sample MIME type.
            TrackFormatBuilder builder = format.buildUpon();
            builder.sampleMimeType = MimeTypeUtils.normalize("text/x-unknown");
            builder.codecs = format.sampleMimeType;
            Util.outputFormat(builder, track);
            break;
         default:
            ((MediaExtractor)this.delegate).init(output);
      }

   }

   public SwitchingExtractor(TrackFormat format) {
      this.mode = 0;
      this.delegate = format;
   }

   public SwitchingExtractor(int flags) {
      this.mode = 1;
      // Bit 1 set selects a SingleSampleReader for image/jpeg; otherwise a JpegImageExtractor
      // handles the input.
      if ((flags & 1) != 0) {
         this.delegate = new SingleSampleReader(65496, 2, "image/jpeg");
      } else {
         this.delegate = new JpegImageExtractor();
      }

   }
}
