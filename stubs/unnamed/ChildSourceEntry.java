// Stands in for a composite media source's MediaSourceAndListener: a child with its caller and event forwarder.
package unnamed;

public final class ChildSourceEntry {
   public final BaseSource source;
   public final ChildSourceCaller caller;
   public final ChildEventForwarder eventListener;

   public ChildSourceEntry(BaseSource source, ChildSourceCaller caller, ChildEventForwarder eventListener) {
      this.source = source;
      this.caller = caller;
      this.eventListener = eventListener;
   }
}
