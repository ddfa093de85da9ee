// Stands in for the lifecycle library's ViewModelProvider.Factory: creates a model for a class.
package unnamed;

public interface ModelFactory {
   Model createFromRef(ClassRef classRef, MutableExtras extras);

   Model createWithExtras(Class modelClass, MutableExtras extras);

   Model create(Class modelClass);
}
