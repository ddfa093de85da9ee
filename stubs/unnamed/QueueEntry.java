// Stands in for the media compat library's MediaSessionCompat.QueueItem: a description and its queue id.
package unnamed;

public final class QueueEntry {
   public final QueueDescription description;
   public final long queueId;

   public QueueEntry(QueueDescription description, long queueId) {
      this.description = description;
      this.queueId = queueId;
   }
}
