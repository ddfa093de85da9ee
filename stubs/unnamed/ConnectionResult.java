// Stands in for the session library's ConnectionResult: what a session grants a connecting
// controller. A null layout means the session's own.
package unnamed;

public final class ConnectionResult {
   public final SessionCommands sessionCommands;
   public final PlayerCommands playerCommands;
   public final FrozenList customLayout;
   public final FrozenList mediaButtonPreferences;

   public ConnectionResult(SessionCommands sessionCommands, PlayerCommands playerCommands, FrozenList customLayout, FrozenList mediaButtonPreferences) {
      this.sessionCommands = sessionCommands;
      this.playerCommands = playerCommands;
      this.customLayout = customLayout;
      this.mediaButtonPreferences = mediaButtonPreferences;
   }
}
