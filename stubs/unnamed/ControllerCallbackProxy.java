// Stands in for IMediaController.Stub.Proxy: the session's side of a controller's callback. Each
// call goes on to the controller; the binder is the controller's identity in the session.
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public final class ControllerCallbackProxy implements IControllerCallback {
   public final IControllerCallback controller;
   private final IBinder binder;

   public ControllerCallbackProxy(IControllerCallback controller) {
      this.controller = controller;
      // Each proxy gets its own Binder, while a real AIDL proxy's asBinder returns the remote
      // binder it wraps.
      this.binder = new Binder();
   }

   @Override
   public IBinder asBinder() {
      return binder;
   }

   @Override
   public void onConnected(int sequenceNumber, Bundle connectionState) throws RemoteException {
      controller.onConnected(sequenceNumber, connectionState);
   }

   @Override
   public void onDisconnected() throws RemoteException {
      controller.onDisconnected();
   }

   @Override
   public void onPlayerCommandsChanged(int sequenceNumber, int[] playerCommands) throws RemoteException {
      controller.onPlayerCommandsChanged(sequenceNumber, playerCommands);
   }
}
