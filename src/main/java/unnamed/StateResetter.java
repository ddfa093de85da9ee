package unnamed;

public final class StateResetter {
  public final PlayerViewModel viewModel;
  public StateResetter(ScreenContext context, PlayerViewModel playerViewModel) {
    this.viewModel = playerViewModel;
  }
  /**
   * Clears the view model's flags and jobs, stops the controller and empties its items, then sets
   * the UI state to LOADING.
   */
  public final void reset() {
    PlayerViewModel playerViewModel2 = this.viewModel;
    final PlayerController controller = playerViewModel2.controller;
    playerViewModel2.initialized = false;
    playerViewModel2.prepared = false;
    playerViewModel2.cancelUpdates();

    final TaskHandle redisInput = playerViewModel2.progressJob;
    if (redisInput != null) {
      Tasks.cancel(redisInput);
    }
    playerViewModel2.progressJob = null;

    final TaskHandle subresYaX = playerViewModel2.loadJob;
    if (subresYaX != null) {
      Tasks.cancel(subresYaX);
    }
    playerViewModel2.loadJob = null;
    playerViewModel2.retryCount = 0;
    controller.stop();
    controller.clearMediaItems();
    final StateHolder feed = playerViewModel2.uiState;

    // retry until the compare-and-set wins
    while (true) {
      final Object playerWatchfeed = feed.getValue();
      final PlayerUiState accountFeatures = (PlayerUiState) playerWatchfeed;
      final LoadStatus prayusMountains = LoadStatus.LOADING;
      final int n64 = 0;
      final boolean b2 = false;
      final int n65 = 6;

      final PlayerUiState playerFeatures2 = PlayerUiState.copy(accountFeatures, prayusMountains, null, n64, b2, n65);
      // If another writer changed the state since it was read, the copy is rebuilt from the new
      // value.
      final boolean h = feed.compareAndSet(playerWatchfeed, playerFeatures2);
      if (h != false) {
        break;
      }
    }
  }
}
