// Stands in for the emoji library's flatbuffer table for one emoji (field 4 its id codepoint, field 16 its codepoints).
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataItem {
   public final ByteBuffer buffer;
   /** Where the table starts in the buffer. */
   public final int position;

   public MetadataItem(ByteBuffer buffer, int position) {
      this.buffer = buffer;
      this.position = position;
   }

   /** The field's offset from the table start, read through the vtable; 0 when the field is absent. */
   public int fieldOffset(int vtableOffset) {
      return fieldOffset(buffer, position, vtableOffset);
   }

   /** The same for any table that starts at position in buffer. */
   public static int fieldOffset(ByteBuffer buffer, int position, int vtableOffset) {
      int vtable = position - buffer.getInt(position);
      return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
   }
}
