package unnamed;

/**
 * Passes player errors to the view model's reconnect and marks the stream playing when it is ready.
 */
public final class PlayerEventListener implements PlayerListener {
   public final PlayerViewModel viewModel;

   public PlayerEventListener(PlayerViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onPlayerError(PlaybackError error) {
      // Every reported error goes to the reconnect path.
      viewModel.scheduleReconnect(error);
   }

   @Override
   public void onPlaybackStateChanged(int playbackState) {
      // 3 is the ready state: the attempts start over.
      if (playbackState != 3) {
         return;
      }
      // The counter is reset before PLAYING is published.
      viewModel.reconnectAttempts = 0;
      MutableStateHolder stateFlow = viewModel.uiStateFlow;
      Object current;
      do {
         // Retries until no other writer changed the state in between. Mask 8 keeps buffering and
         // clears the message and attempts.
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(current, UiState.copyWith((UiState) current, ConnectionStatus.PLAYING, null, 0, false, 8)));
   }
}
