// Stands in for the media library's DefaultDataSource.Factory: local and app sources over an HTTP one.
package unnamed;

import android.content.Context;

public final class AppDataSourceFactory {
   public final Context context;
   public final HttpSourceFactory baseFactory;

   public AppDataSourceFactory(Context context, HttpSourceFactory baseFactory) {
      this.context = context.getApplicationContext();
      this.baseFactory = baseFactory;
   }
}
