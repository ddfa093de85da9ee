// Stands in for the session library's PlayerWrapper: the session's view of its player.
package unnamed;

public final class PlayerWrapper {
   public final PlayerImpl player;

   public PlayerWrapper(PlayerImpl player) {
      this.player = player;
   }

   /** A released player offers no commands; otherwise all of them. */
   public PlayerCommands getAvailableCommands() {
      return player.playerReleased ? PlayerCommands.EMPTY : PlayerCommands.ALL;
   }

   public PlayerInfoSnapshot createPlayerInfo() {
      String mediaId = player.mediaItems.isEmpty() ? null : player.mediaItems.get(0).mediaId;
      return new PlayerInfoSnapshot(player.state, player.playWhenReady, mediaId, player.playbackState.position);
   }
}
