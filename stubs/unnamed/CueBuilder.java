// Stands in for the media library's PGS cue builder: the palette, the bitmap bytes and the sizes of one cue.
package unnamed;

public final class CueBuilder {
   public final int[] colors = new int[256];
   public boolean colorsSet;
   public final ByteReader bitmapData = new ByteReader();
   public int planeWidth;
   public int planeHeight;
   public int bitmapX;
   public int bitmapY;
   public int bitmapWidth;
   public int bitmapHeight;
}
