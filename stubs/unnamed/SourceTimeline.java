// Stands in for the media library's Timeline: what a source reports about its windows and periods.
package unnamed;

public abstract class SourceTimeline {
}
