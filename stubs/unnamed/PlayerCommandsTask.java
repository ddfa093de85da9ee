// Stands in for the registry's last queued step of a flush: tells the controller the player
// commands its queued commands used.
package unnamed;

import android.os.RemoteException;

public final class PlayerCommandsTask implements QueuedCommand {
   public final PlaybackTrack track;
   public final ControllerInfo controller;
   public final PlayerCommands commands;

   public PlayerCommandsTask(PlaybackTrack track, ControllerInfo controller, PlayerCommands commands) {
      this.track = track;
      this.controller = controller;
      this.commands = commands;
   }

   /** A controller that left meanwhile is skipped; either way the queue moves on. */
   @Override
   public SettableFutureBase run() {
      ControllerSequencer sequencer = track.getSequencer(controller);
      if (sequencer != null) {
         try {
            controller.callback.controllerCallback.onPlayerCommandsChanged(sequencer.nextSequenceNumber(), commands.toArray());
         } catch (RemoteException e) {
            CommonHelpers.logWarning("MediaSessionStub", "Controller " + controller + " is gone");
         }
      }
      SettableResult done = new SettableResult();
      done.set(null);
      return done;
   }
}
