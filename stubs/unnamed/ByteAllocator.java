// Stands in for the media library's DefaultAllocator: the memory the buffer is taken from.
package unnamed;

public final class ByteAllocator {
   public final int allocationSize = 65536;
}
