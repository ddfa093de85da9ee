// Stands in for the media library's DefaultHttpDataSource.Factory: the HTTP settings of the stream's
// loads.
package unnamed;

public final class HttpSourceFactory {
   public final int flags;
   public final boolean allowCrossProtocolRedirects;
   public String userAgent;
   public int connectTimeoutMs = 8000;
   public int readTimeoutMs = 8000;

   public HttpSourceFactory(int flags, boolean allowCrossProtocolRedirects) {
      this.flags = flags;
      this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
   }
}
