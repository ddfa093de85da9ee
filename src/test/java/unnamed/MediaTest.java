/*
 * Tests media parsing and sources. A bitmap subtitle parser built on PlaybackTrack reads sectioned
 * data, plain or deflated, into at most one cue per call. A switching extractor passes text
 * formats through and hands JPEG data to one of two readers. The file also covers a forwarding
 * source manager's control of its children, a delegating loader that copies its excluded types,
 * track descriptor equality and adding known text types.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.Deflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
   /**
    * Both times of every cue group the parser emits are expected to equal this value.
    */
   private static final long UNSET = -9223372036854775807L;
   // plane 20x10, bitmap at (5, 4)
   private static final int[] PRESENT = sec(22, 0, 20, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 4);
   // 1: Y 100 Cr 200 Cb 50 opaque; 2: white, half transparent
   private static final int[] PALETTE = sec(20, 0, 0, 1, 100, 200, 50, 255, 2, 255, 128, 128, 128);
   // 4x2 bitmap, 11 bytes of run-length data in two fragments
   private static final int[] OBJ1 = sec(21, 0, 1, 0, 0x80, 0, 0, 15, 0, 4, 0, 2, 1, 2, 0, 0x82, 1);
   private static final int[] OBJ2 = sec(21, 0, 1, 0, 0x40, 0, 0, 0, 0xC0, 9, 2);
   private static final int[] END = sec(128);

   /**
    * A section is a type byte, a two-byte big-endian body length and the body; sec(128) gives
    * {128, 0, 0}, and a 13-byte body has length bytes 0, 13.
    */
   private static int[] sec(int type, int... body) {
      int[] s = new int[body.length + 3];
      s[0] = type;
      s[1] = body.length >> 8;
      s[2] = body.length & 255;
      System.arraycopy(body, 0, s, 3, body.length);
      return s;
   }

   /**
    * ByteArrayOutputStream.write keeps the low 8 bits of each int, so values up to 255 become
    * single bytes.
    */
   private static byte[] stream(int[]... sections) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      for (int[] s : sections) {
         for (int b : s) {
            out.write(b);
         }
      }
      return out.toByteArray();
   }

   private static List<TimedCues> parse(PlaybackTrack parser, byte[] data) {
      List<TimedCues> out = new ArrayList<>();
      // The data is copied two bytes into a larger buffer led by 0x78, and offset 2 with the
      // data's length is passed, so the parser must read only that range. Each call must emit
      // exactly one cue group.
      byte[] padded = new byte[data.length + 2];
      padded[0] = 0x78;
      System.arraycopy(data, 0, padded, 2, data.length);
      parser.parse(padded, 2, data.length, new OutputOptions(), out::add);
      assertEquals(1, out.size());
      assertEquals(UNSET, out.get(0).startTimeUs);
      assertEquals(UNSET, out.get(0).durationUs);
      return out;
   }

   private static PlaybackTrack parser() {
      // The parser is given two ByteReaders and a CueBuilder.
      return new PlaybackTrack(new ByteReader(), new ByteReader(), new CueBuilder());
   }

   @Test
   public void bitmapSubtitleGivesOneCuePlainOrDeflated() {
      PlaybackTrack parser = parser();
      byte[] plain = stream(PRESENT, PALETTE, OBJ1, OBJ2, END);
      Deflater deflater = new Deflater();
      deflater.setInput(plain);
      deflater.finish();
      byte[] zipped = new byte[500];
      // deflate returns the number of bytes it wrote, and the copy keeps just those.
      zipped = Arrays.copyOf(zipped, deflater.deflate(zipped));
      // plain, deflated, and plain behind a 0x78 section that does not inflate
      for (byte[] data : new byte[][] {plain, zipped, stream(sec(0x78, 1, 2), PRESENT, PALETTE, OBJ1, OBJ2, END)}) {
         List cues = parse(parser, data).get(0).cues;
         assertEquals(1, cues.size());
         SubtitleCue cue = (SubtitleCue) cues.get(0);
         assertEquals(0.25f, cue.position, 0);
         assertEquals(0.4f, cue.line, 0);
         assertEquals(0.2f, cue.size, 0);
         assertEquals(0.2f, cue.bitmapHeight, 0);
         Bitmap bitmap = cue.bitmap;
         assertEquals(4, bitmap.getWidth());
         assertEquals(2, bitmap.getHeight());
         int c1 = 0xFFC84B00;
         int c2 = 0x80FFFFFF;
         // Expected colour of each pixel, row by row: index i is x = i % 4, y = i / 4.
         int[] want = {c1, c2, c1, c1, c2, c2, c2, c2};
         for (int i = 0; i < 8; i++) {
            assertEquals(want[i], bitmap.getPixel(i % 4, i / 4));
         }
      }
   }

   @Test
   public void bitmapSubtitleGivesNoCue() {
      PlaybackTrack parser = parser();
      byte[][] inputs = {
         stream(PRESENT, OBJ1, OBJ2, END), // no palette
         stream(PRESENT, PALETTE, OBJ1, END), // object not complete
         stream(new int[] {21, 1, 0}, PRESENT, PALETTE, OBJ1, OBJ2, END), // section past the data
         stream(PRESENT, PALETTE, OBJ1, OBJ2), // state of this call ...
         stream(END), // ... does not reach the next
      };
      for (byte[] data : inputs) {
         // Every one of these inputs still yields one cue group, with no cues in it.
         assertTrue(parse(parser, data).get(0).cues.isEmpty());
      }
   }

   @Test
   public void textPassesThroughAndImagesGoToTheirExtractor() throws IOException {
      // A text/vtt format makes a pass-through extractor. It sniffs any input as its own and
      // declares one track of type 3 whose sample mime is text/x-unknown, with the original mime
      // moved to codecs. The duration is unset and tracks end at init; the first read returns 0
      // and every later one -1.
      TrackFormatBuilder builder = new TrackFormatBuilder();
      builder.sampleMimeType = "text/vtt";
      SwitchingExtractor text = new SwitchingExtractor(builder.build());
      DataInputSource input = new DataInputSource(new byte[10]);
      assertTrue(text.sniff(input));
      ExtractorOutputSink out = new ExtractorOutputSink();
      text.init(out);
      TrackSink track = out.tracks.get(0);
      assertEquals(3, track.type);
      assertEquals("text/x-unknown", track.trackFormat.sampleMimeType);
      assertEquals("text/vtt", track.trackFormat.codecs);
      assertEquals(UNSET, out.map.durationUs);
      assertTrue(out.tracksEnded);
      assertEquals(0, text.read(input, new SeekPositionHolder()));
      assertEquals(-1, text.read(input, new SeekPositionHolder()));

      byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
      // Flags 0 choose JpegImageExtractor and 1 SingleSampleReader. Both accept data starting 0xFF
      // 0xD8, reject 0xFF 0xD9, and emit the whole input as one sample on a type 4 image track.
      for (int flags : new int[] {0, 1}) {
         SwitchingExtractor image = new SwitchingExtractor(flags);
         assertEquals(flags == 0 ? JpegImageExtractor.class : SingleSampleReader.class, image.delegate.getClass());
         input = new DataInputSource(jpeg);
         assertTrue(image.sniff(input));
         assertFalse(image.sniff(new DataInputSource(new byte[] {(byte) 0xFF, (byte) 0xD9, 1})));
         out = new ExtractorOutputSink();
         image.init(out);
         // Reads until the extractor returns something other than 0.
         while (image.read(input, new SeekPositionHolder()) == 0) {
         }
         track = out.tracks.get(0);
         assertEquals(4, track.type);
         assertEquals("image/jpeg", track.trackFormat.sampleMimeType);
         assertEquals(1, track.samples.size());
         assertArrayEquals(jpeg, track.samples.get(0));
      }
   }

   /**
    * A child source that counts maybeThrowError and release calls and otherwise does nothing.
    */
   static final class Child extends BaseSource {
      int errors;
      int releases;

      @Override
      public void prepareSourceInternal(BandwidthTracker transferListener) {
      }

      @Override
      public void releaseInternal() {
         releases++;
      }

      @Override
      public void maybeThrowError() {
         errors++;
      }
   }

   /**
    * Prepare sets a main-looper handler for child events. Period keys map unchanged, and each
    * child's refresh is recorded as id, source and timeline.
    */
   static final class Manager extends ForwardingSourceManager {
      final List<Object> refreshed = new ArrayList<>();

      @Override
      public void prepareSourceInternal(BandwidthTracker transferListener) {
         handler = new Handler(Looper.getMainLooper());
      }

      @Override
      public PeriodKey mapPeriodKey(Object childId, PeriodKey periodKey) {
         return periodKey;
      }

      @Override
      public void onChildSourceInfoRefreshed(Object childId, BaseSource source, SourceTimeline timeline) {
         refreshed.addAll(List.of(childId, source, timeline));
      }
   }

   @Test
   public void childSourcesFollowTheManager() {
      Manager manager = new Manager();
      ChildSourceCaller top = new ChildSourceCaller(null, "top");
      // Preparing the top caller gives the manager the player id that every child later receives.
      manager.prepareSource(top, null, PlayerIdentity.DEFAULT);
      Child a = new Child();
      Child b = new Child();
      manager.prepareChildSource("a", a);
      // Child ids are unique; a second "a" throws IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> manager.prepareChildSource("a", new Child()));
      manager.disable(top);
      manager.prepareChildSource("b", b);
      // Disabling the manager disables the children it has, and a child added while it is disabled
      // starts disabled.
      assertTrue(a.enabledCallers.isEmpty());
      assertTrue(b.enabledCallers.isEmpty());
      // Enabling again enables each child once.
      manager.enable(top);
      SourceTimeline timeline = new SourceTimeline() {};
      b.refreshSourceInfo(timeline);
      // A child's refreshed timeline reaches the manager with that child's id.
      assertEquals(List.of("b", b, timeline), manager.refreshed);
      // The error check is forwarded to each child once.
      manager.maybeThrowError();
      for (Child child : new Child[] {a, b}) {
         assertSame(PlayerIdentity.DEFAULT, child.playerId);
         assertEquals(1, child.enabledCallers.size());
         assertEquals(1, child.errors);
         // Each child's source and DRM dispatchers hold one entry on the manager's handler,
         // sharing one listener.
         SourceListenerEntry events = (SourceListenerEntry) child.eventDispatcher.listenerAndHandlers.get(0);
         DrmListenerEntry drm = (DrmListenerEntry) child.drmEventDispatcher.listenerAndHandlers.get(0);
         assertSame(manager.handler, events.handler);
         assertSame(manager.handler, drm.handler);
         assertSame(events.listener, drm.listener);
      }
      // Releasing the top caller releases each child once, removes both listener entries and
      // empties childSources.
      manager.releaseSource(top);
      for (Child child : new Child[] {a, b}) {
         assertEquals(1, child.releases);
         assertTrue(child.eventDispatcher.listenerAndHandlers.isEmpty());
         assertTrue(child.drmEventDispatcher.listenerAndHandlers.isEmpty());
      }
      assertTrue(manager.childSources.isEmpty());
   }

   @Test
   public void selectorDelegatesAndFreezesItsTypes() {
      LoadRequestInfo info = new LoadRequestInfo();
      long[] reevaluated = {0};
      StreamLoader inner = new StreamLoader() {
         public boolean isLoading() {
            return true;
         }

         public long nextLoadPositionUs() {
            return 5;
         }

         public boolean continueLoading(LoadRequestInfo i) {
            return i == info;
         }

         public long bufferedPositionUs() {
            return 7;
         }

         public void reevaluateBuffer(long positionUs) {
            reevaluated[0] = positionUs;
         }
      };
      // Adding 3 after the selector is built leaves excluded at [1, 2], so the selector keeps its
      // own copy. The loading calls are passed straight to the inner loader.
      ArrayList<Integer> types = new ArrayList<>(List.of(1, 2));
      DelegatingSelector selector = new DelegatingSelector(inner, types);
      types.add(3);
      assertEquals(List.of(1, 2), selector.excluded);
      assertTrue(selector.isLoading());
      assertEquals(5, selector.nextLoadPositionUs());
      assertTrue(selector.continueLoading(info));
      assertEquals(7, selector.bufferedPositionUs());
      selector.reevaluateBuffer(9);
      assertEquals(9, reevaluated[0]);
   }

   @Test
   public void trackDescriptorComparesAllFields() {
      TrackDescriptor a = new TrackDescriptor(1, 2, "t", "s", "l", "d");
      TrackDescriptor same = new TrackDescriptor(1, 2, "t", "s", "l", "d");
      // Equality and hash cover all six fields; changing any single field breaks both.
      assertEquals(a, same);
      assertEquals(a.hashCode(), same.hashCode());
      TrackDescriptor[] others = {
         new TrackDescriptor(9, 2, "t", "s", "l", "d"), new TrackDescriptor(1, 9, "t", "s", "l", "d"),
         new TrackDescriptor(1, 2, "x", "s", "l", "d"), new TrackDescriptor(1, 2, "t", "x", "l", "d"),
         new TrackDescriptor(1, 2, "t", "s", "x", "d"), new TrackDescriptor(1, 2, "t", "s", "l", "x"),
      };
      for (TrackDescriptor other : others) {
         assertNotEquals(a, other);
         assertNotEquals(a.hashCode(), other.hashCode());
      }
      // Null strings equal null strings and differ from empty ones, yet both hash the same, so
      // only equals tells them apart.
      TrackDescriptor nulls = new TrackDescriptor(1, 2, null, null, null, null);
      TrackDescriptor empty = new TrackDescriptor(1, 2, "", "", "", "");
      assertEquals(nulls, new TrackDescriptor(1, 2, null, null, null, null));
      assertNotEquals(nulls, empty);
      assertEquals(nulls.hashCode(), empty.hashCode());
      assertFalse(a.equals(null));
   }

   @Test
   public void onlySupportedTypesAreAddedOnce() {
      ArrayList list = new ArrayList();
      // Types 7, 8 and 0 are kept, 3 is rejected, and the repeated 7 is added only once.
      for (int type : new int[] {7, 8, 3, 7, 0}) {
         TextCueConverter.addIfKnown(type, list);
      }
      assertEquals(List.of(7, 8, 0), list);
   }
}
