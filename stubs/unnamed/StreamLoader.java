// Stands in for the media library's SequenceableLoader: something that loads ahead of playback.
package unnamed;

public interface StreamLoader {
   boolean isLoading();

   long nextLoadPositionUs();

   boolean continueLoading(LoadRequestInfo info);

   long bufferedPositionUs();

   void reevaluateBuffer(long positionUs);
}
