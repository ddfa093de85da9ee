// Stands in for a media library parameter object handed to PlaybackTrack(ArrayFrozenList, TrackParam, TrackParam, TrackParam).
package unnamed;

public final class TrackParam {
}
