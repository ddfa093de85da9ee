// Stands in for the media library's Format: what a track holds.
package unnamed;

public final class TrackFormat {
   public final String sampleMimeType;
   public final String codecs;

   public TrackFormat(TrackFormatBuilder builder) {
      this.sampleMimeType = builder.sampleMimeType;
      this.codecs = builder.codecs;
   }

   public TrackFormatBuilder buildUpon() {
      TrackFormatBuilder builder = new TrackFormatBuilder();
      builder.sampleMimeType = sampleMimeType;
      builder.codecs = codecs;
      return builder;
   }
}
