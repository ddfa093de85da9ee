/*
 * Builds small FlatBuffers metadata lists in memory and hands each to PlaybackTrack. The tests
 * check that second holds each entry's id codepoint as chars, and that third is a trie of
 * EmojiNode keyed by codepoint. In that trie, the node that ends an entry's sequence carries the
 * entry's metadata index. An entry whose sequence is empty must be rejected.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.flatbuffers.FlatBufferBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiEmojiTableTest {
   // Each entry: its id codepoint (item field 4), then its codepoint sequence (item field 16).
   private static MetadataList list(int[]... entries) {
      FlatBufferBuilder b = new FlatBufferBuilder();
      int[] items = new int[entries.length];
      for (int i = 0; i < entries.length; i++) {
         // The vector holds the entry minus its id. It is filled in reverse because FlatBuffers
         // writes vectors back to front, and an entry of length 1 gives an empty vector.
         b.startVector(4, entries[i].length - 1, 4);
         for (int j = entries[i].length - 1; j > 0; j--) {
            b.addInt(entries[i][j]);
         }
         int codepoints = b.endVector();
         b.startTable(7);
         // Slots 0 and 6 sit at vtable offsets 4 + 2 * slot, which are 4 and 16.
         b.addInt(0, entries[i][0], 0);
         b.addOffset(6, codepoints, 0);
         items[i] = b.endTable();
      }
      int vector = b.createVectorOfTables(items);
      b.startTable(2);
      // Slot 1 of the root table holds the vector of item tables.
      b.addOffset(1, vector, 0);
      b.finish(b.endTable());
      return new MetadataList(b.dataBuffer());
   }

   @Test
   public void tableHoldsFirstCodepointsAndFindsEachSequence() {
      PlaybackTrack track = new PlaybackTrack(null, list(new int[] {0x1F600, 0x1F600},
         new int[] {0x2764, 0x2764, 0xFE0F}, new int[] {0x1F468, 0x1F468, 0x200D, 0x1F469}));
      // Each entry takes two chars. A codepoint above 0xFFFF fills both with its surrogate pair,
      // while 0x2764 fits in one char and is followed by a zero char.
      assertArrayEquals(("\uD83D\uDE00\u2764\0\uD83D\uDC68").toCharArray(), (char[]) track.second);
      EmojiNode root = (EmojiNode) track.third;
      assertEquals(0, root.get(0x1F600).metadata.index);
      // Nodes inside a sequence carry no metadata. 0xFE0F is absent at the root because only id
      // codepoints start paths there.
      assertNull(root.get(0x2764).metadata);
      assertEquals(1, root.get(0x2764).get(0xFE0F).metadata.index);
      EmojiNode joined = root.get(0x1F468).get(0x200D);
      assertNull(joined.metadata);
      assertEquals(2, joined.get(0x1F469).metadata.index);
      assertNull(root.get(0xFE0F));
   }

   @Test
   public void emptySequenceIsRejected() {
      try {
         // The second entry has an id but no sequence, so its codepoint vector is empty.
         new PlaybackTrack(null, list(new int[] {0x263A, 0x263A}, new int[] {0x2764}));
         fail();
      } catch (IllegalArgumentException e) {
         assertEquals("invalid metadata codepoint length", e.getMessage());
      }
   }
}
