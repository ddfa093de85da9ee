// Stands in for the media library's ExtractorInput: the bytes an extractor reads, here held in memory.
package unnamed;

import java.io.EOFException;

public final class DataInputSource {
   public final byte[] data;
   public int position;

   public DataInputSource(byte[] data) {
      this.data = data;
   }

   /** Skips up to length bytes; returns how many, or -1 at the end of the input. */
   public int skip(int length) {
      if (position == data.length) {
         return -1;
      }
      int count = Math.min(length, data.length - position);
      position += count;
      return count;
   }

   /** Reads up to length bytes; returns how many, or -1 at the end of the input. */
   public int read(byte[] target, int offset, int length) {
      if (position == data.length) {
         return -1;
      }
      int count = Math.min(length, data.length - position);
      System.arraycopy(data, position, target, offset, count);
      position += count;
      return count;
   }

   /** Copies the next length bytes without consuming them. */
   public void peekFully(byte[] target, int offset, int length) throws EOFException {
      // There is no peek position: each peek starts at the read position, unlike ExtractorInput,
      // where peeks advance it.
      if (data.length - position < length) {
         throw new EOFException();
      }
      System.arraycopy(data, position, target, offset, length);
   }
}
