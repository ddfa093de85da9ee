// Stands in for the session's call-with-controller wrapper: runs a callback with the controller as
// the session's controller for the current request.
package unnamed;

public final class ControllerCallbackTask implements Runnable {
   public final SessionImplementation session;
   public final ControllerInfo controller;
   public final Runnable callback;

   public ControllerCallbackTask(SessionImplementation session, ControllerInfo controller, Runnable callback) {
      this.session = session;
      this.controller = controller;
      this.callback = callback;
   }

   @Override
   public void run() {
      ControllerInfo previous = session.controllerForCurrentRequest;
      session.controllerForCurrentRequest = controller;
      try {
         callback.run();
      } finally {
         session.controllerForCurrentRequest = previous;
      }
   }
}
