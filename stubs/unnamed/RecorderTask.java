// Stands in for the media library's analytics-collector lambdas: a task posted to the recorder's
// handler. Kind 10 releases the recorder.
package unnamed;

public final class RecorderTask implements Runnable {
   public final int kind;
   public final AnalyticsRecorder recorder;

   public RecorderTask(int kind, AnalyticsRecorder recorder) {
      this.kind = kind;
      this.recorder = recorder;
   }

   @Override
   public void run() {
      if (kind == 10) {
         recorder.released = true;
      }
   }
}
