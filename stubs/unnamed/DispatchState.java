// Stands in for the UI toolkit's DispatchToViewState: whether pointer events go on to the view.
package unnamed;

public enum DispatchState {
   Dispatching,
   NotDispatching
}
