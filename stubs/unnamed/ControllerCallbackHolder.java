// Stands in for the session stub's Controller2Cb: the controller's callback as its ControllerInfo
// holds it.
package unnamed;

public final class ControllerCallbackHolder {
   public final ControllerCallbackProxy controllerCallback;

   public ControllerCallbackHolder(ControllerCallbackProxy controllerCallback) {
      this.controllerCallback = controllerCallback;
   }

   /** Two holders are equal when their callbacks share one binder. */
   @Override
   public boolean equals(Object other) {
      return other instanceof ControllerCallbackHolder
            && controllerCallback.asBinder() == ((ControllerCallbackHolder) other).controllerCallback.asBinder();
   }

   @Override
   public int hashCode() {
      return controllerCallback.asBinder().hashCode();
   }
}
