// Stands in for the media library's Util: small platform helpers.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class PlatformUtils {
   private PlatformUtils() {
   }

   public static int constrain(int value, int min, int max) {
      return Math.max(min, Math.min(value, max));
   }

   /**
    * Inflates the zlib data from input's position to its limit into output's array, growing it as
    * needed. On success output holds the inflated bytes from position 0 to its limit. The inflater
    * is reset either way.
    */
   public static boolean maybeInflate(ByteReader input, ByteReader output, Inflater inflater) {
      if (input.bytesLeft() <= 0) {
         return false;
      }
      byte[] out = output.data;
      if (out.length < input.bytesLeft()) {
         out = new byte[input.bytesLeft() * 2];
      }
      // A null inflater throws here, unlike the media library, which creates one.
      inflater.setInput(input.data, input.position, input.bytesLeft());
      try {
         int size = 0;
         while (true) {
            size += inflater.inflate(out, size, out.length - size);
            if (inflater.finished()) {
               output.setData(out, size);
               return true;
            }
            if (inflater.needsDictionary() || inflater.needsInput()) {
               return false;
            }
            if (size == out.length) {
               out = Arrays.copyOf(out, out.length * 2);
            }
         }
      } catch (DataFormatException e) {
         return false;
      } finally {
         inflater.reset();
      }
   }

   /** Runs the task at once on the handler's own thread, else posts it there. */
   public static boolean postOrRun(Handler handler, Runnable task) {
      if (!handler.getLooper().getThread().isAlive()) {
         return false;
      }
      if (handler.getLooper() == Looper.myLooper()) {
         task.run();
         return true;
      }
      return handler.post(task);
   }
}
