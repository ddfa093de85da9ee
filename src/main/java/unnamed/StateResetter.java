package unnamed;

public final class StateResetter {
  public final PlayerViewModel viewModel;
  public StateResetter(android.content.Context context, PlayerViewModel playerViewModel) {
    this.viewModel = playerViewModel;
  }
  /**
   * Clears the view model's flags and jobs, stops the controller and empties its items, then sets
   * the UI state to LOADING.
   */
  public final void reset() {
    PlayerViewModel playerViewModel2 = this.viewModel;
    final PlayerImpl controller = playerViewModel2.player;
    playerViewModel2.active = false;
    playerViewModel2.paused = false;
    playerViewModel2.cancelReconnect();

    final CoroutineJob redisInput = playerViewModel2.pollJob;
    if (redisInput != null) {
      JobUtils.cancelJob(redisInput);
    }
    playerViewModel2.pollJob = null;

    final CoroutineJob subresYaX = playerViewModel2.loadingFlow;
    if (subresYaX != null) {
      JobUtils.cancelJob(subresYaX);
    }
    playerViewModel2.loadingFlow = null;
    playerViewModel2.reconnectAttempts = 0;
    controller.stop();
    controller.clearMediaItems();
    final MutableStateHolder feed = playerViewModel2.uiStateFlow;

    // retry until the compare-and-set wins
    while (true) {
      final Object playerWatchfeed = feed.getValue();
      final UiState accountFeatures = (UiState) playerWatchfeed;
      final ConnectionStatus prayusMountains = ConnectionStatus.LOADING;
      final int n64 = 0;
      final boolean b2 = false;
      final int n65 = 6;

      final UiState playerFeatures2 = UiState.copyWith(accountFeatures, prayusMountains, null, n64, b2, n65);
      // If another writer changed the state since it was read, the copy is rebuilt from the new
      // value.
      final boolean h = feed.compareAndSet(playerWatchfeed, playerFeatures2);
      if (h != false) {
        break;
      }
    }
  }
}
