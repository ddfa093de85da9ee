// Stands in for the lifecycle library's LegacySavedStateHandleController.attachHandleIfNeeded.
package unnamed;

public final class StateHandles {
   private StateHandles() {
   }

   /** Attaches the model's state handles to the registry once. */
   public static void attachIfNeeded(Model model, StateRegistry registry, LifecycleHandle lifecycle) {
      if (!registry.attached.contains(model)) {
         registry.attached.add(model);
      }
   }
}
