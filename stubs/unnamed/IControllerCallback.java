// Stands in for the session library's IMediaController: what a session tells a controller.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IControllerCallback extends IInterface {
   void onConnected(int sequenceNumber, Bundle connectionState) throws RemoteException;

   void onDisconnected() throws RemoteException;

   void onPlayerCommandsChanged(int sequenceNumber, int[] playerCommands) throws RemoteException;
}
