package unnamed;

/**
 * The stored stream: the URL of the live HLS playlist.
 */
public final class StreamPayload {
   /**
    * Used when the stored URL is missing, unparseable or not https.
    */
   public static final String DEFAULT_URL = "https://localhost/live/index.m3u8";

   public final String url;

   public StreamPayload() {
      this(DEFAULT_URL);
   }

   public StreamPayload(String url) {
      this.url = url;
   }
}
