// Stands in for the media library's PlaybackException: a playback failure with its error code.
package unnamed;

public class PlaybackError extends Exception {
   public final int errorCode;

   public PlaybackError(String message, int errorCode) {
      super(message);
      this.errorCode = errorCode;
   }
}
