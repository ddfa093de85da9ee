// Stands in for the media library's AudioBecomingNoisyManager: whether the player pauses when audio
// becomes noisy (headphones unplugged).
package unnamed;

public final class NoisyReceiver {
   public boolean enabled;

   public void disable() {
      enabled = false;
   }
}
