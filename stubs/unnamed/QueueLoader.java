// Stands in for the legacy stub's queue update: the owner whose legacy session gets the queue once
// the items' bitmap loads end.
package unnamed;

public final class QueueLoader {
   public final LegacySessionOwner owner;

   public QueueLoader(LegacySessionOwner owner) {
      this.owner = owner;
   }
}
