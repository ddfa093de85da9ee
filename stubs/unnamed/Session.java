// Stands in for the session built from the composition: its context, resource loader and time amount.
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class Session {
   public final Context context;
   public final ResourceLoader resourceLoader;
   public final long time;
   public final TimeUnit unit;

   public Session(Context context, ResourceLoader resourceLoader, long time, TimeUnit unit) {
      this.context = context;
      this.resourceLoader = resourceLoader;
      this.time = time;
      this.unit = unit;
   }
}
