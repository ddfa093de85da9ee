// Stands in for the media library's DefaultLoadControl: how much media to buffer before and while
// playing.
package unnamed;

import java.util.HashMap;

public final class BufferLoadControl {
   public final ByteAllocator allocator;
   public final int minBufferMs;
   public final int localMinBufferMs;
   public final int bufferForPlaybackMs;
   public final int localBufferForPlaybackMs;
   public final int bufferForPlaybackAfterRebufferMs;
   public final int localBufferForPlaybackAfterRebufferMs;
   public final boolean prioritizeTimeOverSize;
   /** Target buffer size in bytes by player name. */
   public final HashMap targetBufferBytes;

   /**
    * The values are stored without any check, whereas DefaultLoadControl's constructor checks them
    * with assertGreaterOrEqual, for example that minBufferMs is not below bufferForPlaybackMs.
    */
   public BufferLoadControl(ByteAllocator allocator, int minBufferMs, int localMinBufferMs, int bufferForPlaybackMs,
         int localBufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int localBufferForPlaybackAfterRebufferMs,
         boolean prioritizeTimeOverSize, HashMap targetBufferBytes) {
      this.allocator = allocator;
      this.minBufferMs = minBufferMs;
      this.localMinBufferMs = localMinBufferMs;
      this.bufferForPlaybackMs = bufferForPlaybackMs;
      this.localBufferForPlaybackMs = localBufferForPlaybackMs;
      this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
      this.localBufferForPlaybackAfterRebufferMs = localBufferForPlaybackAfterRebufferMs;
      this.prioritizeTimeOverSize = prioritizeTimeOverSize;
      this.targetBufferBytes = targetBufferBytes;
   }

   /** Throws IllegalArgumentException when value1 is below value2. */
   public static void assertGreaterOrEqual(int value1, int value2, String name1, String name2) {
      Checks.checkArgument(name1 + " cannot be less than " + name2, value1 >= value2);
   }
}
