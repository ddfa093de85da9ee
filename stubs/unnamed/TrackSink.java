// Stands in for the media library's TrackOutput: keeps a track's format and the samples written to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrackSink {
   public final int type;
   public TrackFormat trackFormat;
   public final List<byte[]> samples = new ArrayList<>();

   public TrackSink(int type) {
      this.type = type;
   }

   public void format(TrackFormat format) {
      trackFormat = format;
   }

   public void sample(byte[] data) {
      samples.add(data);
   }
}
