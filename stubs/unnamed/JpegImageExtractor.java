// Stands in for the media library's JpegExtractor: a JPEG file becomes one image sample.
package unnamed;

public final class JpegImageExtractor extends SingleSampleReader {
   public JpegImageExtractor() {
      super(0xFFD8, 2, "image/jpeg");
   }
}
