// Stands in for the lifecycle library's SavedStateViewModelFactory: creates a model with the Application.
package unnamed;

import android.app.Application;

public final class StateModelFactory implements ModelFactory {
   public final Application application;
   public final LifecycleHandle lifecycle;
   public final StateRegistry registry;

   public StateModelFactory(Application application, LifecycleHandle lifecycle, StateRegistry registry) {
      this.application = application;
      this.lifecycle = lifecycle;
      this.registry = registry;
   }

   @Override
   public Model createFromRef(ClassRef classRef, MutableExtras extras) {
      return createWithExtras(classRef.jClass, extras);
   }

   @Override
   public Model createWithExtras(Class modelClass, MutableExtras extras) {
      // Unlike SavedStateViewModelFactory, only (Application) and no-argument constructors are
      // tried, and extras are ignored; no SavedStateHandle constructor is found.
      Model model = create(modelClass);
      if (lifecycle != null) {
         StateHandles.attachIfNeeded(model, registry, lifecycle);
      }
      return model;
   }

   @Override
   public Model create(Class modelClass) {
      try {
         if (AppViewModel.class.isAssignableFrom(modelClass)) {
            return (Model) modelClass.getConstructor(Application.class).newInstance(application);
         }
         return (Model) modelClass.getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Cannot create an instance of " + modelClass, e);
      }
   }
}
