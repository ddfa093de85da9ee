// Stands in for the lifecycle library's AndroidViewModel: a model that holds the Application.
package unnamed;

import android.app.Application;

public abstract class AppViewModel extends Model {
   public final Application application;

   public AppViewModel(Application application) {
      this.application = application;
   }
}
