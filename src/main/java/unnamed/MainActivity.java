package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The one screen: shows the live stream full screen.
 */
public final class MainActivity extends Activity {
   public ModelStore modelStore;
   public PlayerViewModel viewModel;
   public VideoPlayerView playerView;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A configuration change hands the store on, so the same view model, player and session stay.
      Object kept = getLastNonConfigurationInstance();
      // The store is whatever onRetainNonConfigurationInstance returned, so a recreated screen
      // finds the same view model.
      modelStore = kept != null ? (ModelStore) kept : new ModelStore();
      PlaybackTrack provider = new PlaybackTrack(modelStore);
      provider.second = new StateModelFactory(getApplication(), new LifecycleHandle(), new StateRegistry());
      provider.third = new Extras();
      provider.fourth = new Token();
      // Keyed by class name, so every creation of this screen asks the store for the same entry.
      viewModel = (PlayerViewModel) provider.getModel(ClassRefs.classRefOf(PlayerViewModel.class), PlayerViewModel.class.getName());
      playerView = (VideoPlayerView) new SerializerDispatch(13).invoke(this);
      playerView.setPlayer(viewModel.player);
      setContentView(playerView);
   }

   @Override
   public Object onRetainNonConfigurationInstance() {
      return modelStore;
   }

   @Override
   protected void onStart() {
      super.onStart();
      // Set before starting, because while inactive the view model schedules no reconnect.
      viewModel.active = true;
      viewModel.startPlayback();
   }

   @Override
   protected void onStop() {
      super.onStop();
      // Stops playback, cancels pending jobs and shows LOADING until the next onStart.
      new StateResetter(this, viewModel).reset();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The view goes at every destroy; the store only when the screen finishes.
      new SerializerDispatch(14).invoke(playerView);
      if (isFinishing()) {
         // Clearing releases the player and empties the store.
         modelStore.clear();
      }
   }
}
