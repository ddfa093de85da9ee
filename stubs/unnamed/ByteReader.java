// Stands in for the media library's ParsableByteArray: a reader over a byte array.
package unnamed;

public final class ByteReader {
   public byte[] data = new byte[0];
   public int position;
   public int limit;

   public int bytesLeft() {
      return limit - position;
   }

   public int peekUnsignedByte() {
      return data[position] & 0xFF;
   }

   public int readUnsignedByte() {
      return data[position++] & 0xFF;
   }

   public int readUnsignedShort() {
      return readUnsignedByte() << 8 | readUnsignedByte();
   }

   public int readUnsignedInt24() {
      return readUnsignedShort() << 8 | readUnsignedByte();
   }

   public void readBytes(byte[] target, int offset, int length) {
      System.arraycopy(data, position, target, offset, length);
      position += length;
   }

   public void skipBytes(int count) {
      position += count;
   }

   public void setPosition(int position) {
      // There is no bounds check, unlike ParsableByteArray, which rejects positions outside 0 to
      // limit.
      this.position = position;
   }

   /** Reads data up to limit, starting at position 0. */
   public void setData(byte[] data, int limit) {
      this.data = data;
      this.limit = limit;
      this.position = 0;
   }

   /** A new zeroed array of the given size, all of it readable. */
   public void reset(int size) {
      setData(new byte[size], size);
   }
}
