// Stands in for the session stub's Controller2Cb: the controller's callback as its ControllerInfo
// holds it.
package unnamed;

public final class ControllerCallbackHolder {
   public final ControllerCallbackProxy controllerCallback;

   public ControllerCallbackHolder(ControllerCallbackProxy controllerCallback) {
      this.controllerCallback = controllerCallback;
   }
}
