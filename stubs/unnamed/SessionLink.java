// Stands in for the session library's link to a controller's remote session (none is kept here).
package unnamed;

public final class SessionLink {
}
