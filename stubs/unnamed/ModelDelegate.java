// Stands in for the lifecycle library's lazy view-model delegate that ModelHolder keeps.
package unnamed;

public interface ModelDelegate {
}
