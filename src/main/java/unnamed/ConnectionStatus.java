package unnamed;

/**
 * What the screen shows of the stream's connection.
 */
public enum ConnectionStatus {
   LOADING,
   PLAYING,
   /**
    * Shown while fewer than three earlier attempts have failed; later failures show ERROR.
    */
   RECONNECTING,
   ERROR;
}
