// Stands in for the runtime's Snapshot: an id, the ids it cannot see, and its nested snapshots.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StateSnapshot {
   public long id;
   public IdSet invalid;
   public boolean disposed;
   /** Nested snapshots registered and not yet disposed. */
   public int nestedCount;
   private Long pin;

   /** Pins the id while the snapshot lives. */
   public StateSnapshot(long id, IdSet invalid) {
      this.id = id;
      this.invalid = invalid;
      synchronized (ListenerRegistry.lock) {
         pin = id;
         ListenerRegistry.pinned.add(pin);
      }
   }

   public long currentId() {
      return id;
   }

   public void nestedActivated() {
      nestedCount++;
   }

   public void nestedDeactivated() {
      nestedCount--;
   }

   /** Closes the id and releases the pin. */
   public void closeAndRelease() {
      synchronized (ListenerRegistry.lock) {
         ListenerRegistry.openSnapshots = ListenerRegistry.openSnapshots.clear(id);
         releasePinnedLocked();
      }
   }

   /** Call with ListenerRegistry.lock held; a second call does nothing. */
   public void releasePinnedLocked() {
      if (pin != null) {
         ListenerRegistry.pinned.remove(pin);
         pin = null;
      }
   }

   public abstract void dispose();

   public abstract Function1 getReadMapper();

   public abstract Function1 getWriteMapper();

   public abstract boolean isReadOnly();

   public abstract void notifyObjectsInitialized();

   public abstract void recordModified(StateObject state);

   public abstract StateSnapshot takeNestedSnapshot(Function1 readObserver);
}
