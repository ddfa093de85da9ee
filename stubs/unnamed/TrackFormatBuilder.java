// Stands in for the media library's Format.Builder.
package unnamed;

public final class TrackFormatBuilder {
   public String sampleMimeType;
   public String codecs;

   public TrackFormat build() {
      return new TrackFormat(this);
   }
}
