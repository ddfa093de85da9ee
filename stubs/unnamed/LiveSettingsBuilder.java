// Stands in for the media library's MediaItem.LiveConfiguration.Builder.
package unnamed;

public final class LiveSettingsBuilder {
   /** -9223372036854775807 (time unset): the media's own default. */
   public long targetOffsetMs = -9223372036854775807L;
}
