// Stands in for the media library's PlayerId: the name that identifies a player.
package unnamed;

public final class PlayerIdentity {
   public static final PlayerIdentity DEFAULT = new PlayerIdentity("");

   public final String name;

   public PlayerIdentity(String name) {
      this.name = name;
   }
}
