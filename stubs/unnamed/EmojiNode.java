// Stands in for the emoji library's lookup tree: one child per codepoint, the metadata at a sequence's last node.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EmojiNode {
   private final Map<Integer, EmojiNode> children;
   /** The emoji whose codepoint sequence ends at this node, or null. */
   public EmojiMetadata metadata;

   public EmojiNode(int size) {
      children = new HashMap<>(size);
   }

   /** The child for the codepoint, or null. */
   public EmojiNode get(int codepoint) {
      return children.get(codepoint);
   }

   /** Adds the metadata's codepoints from start to end (inclusive) below this node. */
   public void put(EmojiMetadata metadata, int start, int end) {
      EmojiNode child = children.computeIfAbsent(metadata.getCodepointAt(start), codepoint -> new EmojiNode(1));
      if (end > start) {
         child.put(metadata, start + 1, end);
      } else {
         child.metadata = metadata;
      }
   }
}
