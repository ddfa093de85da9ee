// Stands in for the small hashing and format helpers of the UI toolkit and the media library.
package unnamed;

public final class Util {
   private Util() {
   }

   /** Folds a float into a running hash: (hash + hash of value) * multiplier. */
   public static int hashFloat(float value, int hash, int multiplier) {
      return (hash + Float.hashCode(value)) * multiplier;
   }

   /** Builds the format and hands it to the track. */
   public static void outputFormat(TrackFormatBuilder builder, TrackSink track) {
      track.format(builder.build());
   }
}
