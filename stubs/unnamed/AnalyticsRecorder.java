// Stands in for the media library's DefaultAnalyticsCollector: it records on its handler's looper
// until released.
package unnamed;

public final class AnalyticsRecorder {
   public final HandlerWrapper handler;
   public boolean released;

   public AnalyticsRecorder(HandlerWrapper handler) {
      this.handler = handler;
   }
}
