// Stands in for the session's posted controller events. Kind 0: the controller was disconnected.
package unnamed;

public final class SessionControllerTask implements Runnable {
   public final SessionImplementation session;
   public final ControllerInfo controller;
   public final int kind;

   public SessionControllerTask(SessionImplementation session, ControllerInfo controller, int kind) {
      this.session = session;
      this.controller = controller;
      this.kind = kind;
   }

   @Override
   public void run() {
      if (kind == 0) {
         session.onDisconnected(controller);
      }
   }
}
