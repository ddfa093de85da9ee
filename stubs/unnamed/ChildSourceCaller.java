// Stands in for the caller that a composite media source prepares each child with, naming the child by its key.
package unnamed;

public final class ChildSourceCaller {
   public final ForwardingSourceManager manager;
   public final Object key;

   public ChildSourceCaller(ForwardingSourceManager manager, Object key) {
      this.manager = manager;
      this.key = key;
   }

   /** A child's new timeline goes to the manager under the child's key. */
   public void onSourceInfoRefreshed(BaseSource source, SourceTimeline timeline) {
      manager.onChildSourceInfoRefreshed(key, source, timeline);
   }
}
