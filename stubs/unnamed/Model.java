// Stands in for the lifecycle library's ViewModel: a model that lives in a store until the store clears it.
package unnamed;

public abstract class Model {
   public final CoroutineJob scope = new CoroutineJob(null);
   public boolean cleared;

   /** Cancels the model's scope and runs onCleared, once. */
   public final void clear() {
      if (cleared) {
         return;
      }
      cleared = true;
      scope.cancel(null);
      onCleared();
   }

   public void onCleared() {
   }
}
