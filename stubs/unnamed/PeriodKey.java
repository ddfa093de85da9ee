// Stands in for the media library's MediaPeriodId: names a period of a source.
package unnamed;

public final class PeriodKey {
}
