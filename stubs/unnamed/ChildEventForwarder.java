// Stands in for a composite media source's ForwardingEventListener: the listener it registers on a child's dispatchers.
package unnamed;

public final class ChildEventForwarder {
   public final ForwardingSourceManager manager;
   public final Object key;

   public ChildEventForwarder(ForwardingSourceManager manager, Object key) {
      this.manager = manager;
      this.key = key;
   }
}
