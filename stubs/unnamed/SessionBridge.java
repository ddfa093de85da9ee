// Stands in for the session library's bridge to a controller's platform session (none is kept here).
package unnamed;

public final class SessionBridge {
}
