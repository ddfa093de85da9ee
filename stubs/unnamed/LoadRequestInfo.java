// Stands in for the media library's LoadingInfo: what a loader is told when asked to continue loading.
package unnamed;

public final class LoadRequestInfo {
}
