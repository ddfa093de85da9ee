// Stands in for the media library's SeekMap.Unseekable: a stream that can only be read from its start.
package unnamed;

public final class UnseekableSeekMap {
   public final long durationUs;

   public UnseekableSeekMap(long durationUs) {
      this.durationUs = durationUs;
   }
}
