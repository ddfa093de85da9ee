/*
 * Returns the player view model to a fresh loading state. It clears the active and paused flags,
 * cancels reconnection and both background jobs, stops the player and removes its items, then
 * switches the UI state to LOADING. The context argument is not kept.
 */
package unnamed;

public final class StateResetter {
  public final PlayerViewModel viewModel;
  public StateResetter(android.content.Context context, PlayerViewModel playerViewModel) {
    this.viewModel = playerViewModel;
  }
  public final void reset() {
    PlayerViewModel viewModel = this.viewModel;
    final PlayerImpl controller = viewModel.player;
    viewModel.active = false;
    viewModel.paused = false;
    viewModel.cancelReconnect();

    final CoroutineJob pollJob = viewModel.pollJob;
    if (pollJob != null) {
      JobUtils.cancelJob(pollJob);
    }
    viewModel.pollJob = null;

    final CoroutineJob loadingJob = viewModel.loadingFlow;
    if (loadingJob != null) {
      JobUtils.cancelJob(loadingJob);
    }
    viewModel.loadingFlow = null;
    // The counter goes back to zero so the next connection counts its reconnect attempts from the
    // start.
    viewModel.reconnectAttempts = 0;
    controller.stop();
    controller.clearMediaItems();
    final MutableStateHolder stateFlow = viewModel.uiStateFlow;

    // retry until the compare-and-set wins
    while (true) {
      final Object current = stateFlow.getValue();
      // The copy is built from the value just read. If a concurrent update changed it,
      // compareAndSet fails and the copy is rebuilt from the newer value, so that update is not
      // overwritten.
      final UiState loading = UiState.copyWith((UiState) current, ConnectionStatus.LOADING, null, 0, false, 6);
      if (stateFlow.compareAndSet(current, loading)) {
        break;
      }
    }
  }
}
