// Stands in for the media library's ExtractorOutput: keeps the tracks, seek map and end of tracks an extractor declares.
package unnamed;

import java.util.HashMap;

public class ExtractorOutputSink {
   public final HashMap<Integer, TrackSink> tracks = new HashMap<>();
   public UnseekableSeekMap map;
   public boolean tracksEnded;

   /** The track with this id, made with the type on first use. */
   public TrackSink track(int id, int type) {
      TrackSink track = tracks.get(id);
      if (track == null) {
         track = new TrackSink(type);
         tracks.put(id, track);
      }
      return track;
   }

   public void seekMap(UnseekableSeekMap map) {
      this.map = map;
   }

   public void endTracks() {
      tracksEnded = true;
   }
}
