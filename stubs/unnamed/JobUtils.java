// Stands in for kotlinx.coroutines' Job.cancel extension.
package unnamed;

public final class JobUtils {
   private JobUtils() {
   }

   public static void cancelJob(CoroutineJob job) {
      job.cancel(null);
   }
}
