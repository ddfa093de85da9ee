// Stands in for the emoji library's metadata of one emoji: entry index of the track's MetadataList (held in first).
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
   private final PlaybackTrack track;
   public final int index;

   public EmojiMetadata(PlaybackTrack track, int index) {
      this.track = track;
      this.index = index;
   }

   /** The list's item table at this index (vector field 6; each entry is an offset from itself). */
   public MetadataItem getMetadataItem() {
      MetadataList list = (MetadataList) track.first;
      ByteBuffer buffer = list.buffer;
      int start = list.position + list.fieldOffset(6);
      int entry = start + buffer.getInt(start) + 4 + index * 4;
      return new MetadataItem(buffer, entry + buffer.getInt(entry));
   }

   /** The codepoint at i in the item's codepoint vector (field 16). */
   public int getCodepointAt(int i) {
      MetadataItem item = getMetadataItem();
      int start = item.position + item.fieldOffset(16);
      return item.buffer.getInt(start + item.buffer.getInt(start) + 4 + i * 4);
   }
}
