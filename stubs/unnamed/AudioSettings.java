// Stands in for the media library's AudioAttributes: what kind of audio the player plays.
package unnamed;

/**
 * Unlike the media library's class, whose constructor is private and which is built through its
 * Builder, this stub takes every field through a public constructor.
 */
public final class AudioSettings {
   public final int contentType;
   public final int flags;
   public final int usage;
   public final int allowedCapturePolicy;
   public final int spatializationBehavior;
   public final boolean isContentSpatialized;
   public final boolean hapticChannelsMuted;

   public AudioSettings(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior,
         boolean isContentSpatialized, boolean hapticChannelsMuted) {
      this.contentType = contentType;
      this.flags = flags;
      this.usage = usage;
      this.allowedCapturePolicy = allowedCapturePolicy;
      this.spatializationBehavior = spatializationBehavior;
      this.isContentSpatialized = isContentSpatialized;
      this.hapticChannelsMuted = hapticChannelsMuted;
   }
}
