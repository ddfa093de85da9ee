// Stands in for the registry's steps of a queue drain. Kind 1 runs the command and waits for its
// future; kind 0 (its completion) continues the drain: within the drain loop when the command ended
// while postOrRun still ran, else by starting a new drain.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class QueuedCommandCallback implements Runnable {
   public final PlaybackTrack track;
   public final QueuedCommand command;
   public final AtomicBoolean runningInline;
   public final ConnectedController connected;
   public final AtomicBoolean continueLoop;
   public final int kind;

   public QueuedCommandCallback(PlaybackTrack track, QueuedCommand command, AtomicBoolean runningInline, ConnectedController connected, AtomicBoolean continueLoop, int kind) {
      this.track = track;
      this.command = command;
      this.runningInline = runningInline;
      this.connected = connected;
      this.continueLoop = continueLoop;
      this.kind = kind;
   }

   @Override
   public void run() {
      if (kind == 1) {
         command.run().addListener(new QueuedCommandCallback(track, command, runningInline, connected, continueLoop, 0));
         return;
      }
      synchronized (track.lock) {
         if (runningInline.get()) {
            continueLoop.set(true);
         } else {
            track.flushCommandQueue(connected);
         }
      }
   }
}
