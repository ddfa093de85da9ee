// Stands in for the media library's SystemHandlerWrapper: a Handler on a looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerWrapper {
   public final Handler handler;

   public HandlerWrapper(Looper looper) {
      this.handler = new Handler(looper);
   }

   public boolean post(Runnable task) {
      return handler.post(task);
   }
}
