// Stands in for the emoji library's flatbuffer root table: the list of emoji metadata (field 6 is the item vector).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataList {
   public final ByteBuffer buffer;
   /** Where the table starts in the buffer. */
   public final int position;

   /** Reads the root table of a flatbuffer whose data starts at the buffer's position. */
   public MetadataList(ByteBuffer buffer) {
      this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
      this.position = buffer.position() + buffer.getInt(buffer.position());
   }

   /** The field's offset from the table start, read through the vtable; 0 when the field is absent. */
   public int fieldOffset(int vtableOffset) {
      return MetadataItem.fieldOffset(buffer, position, vtableOffset);
   }
}
