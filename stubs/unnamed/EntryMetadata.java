// Stands in for the media library's MediaMetadata: the descriptive fields of a media item.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Fields can be written, even EMPTY's, unlike media3's immutable MediaMetadata.
 */
public final class EntryMetadata {
   public static final EntryMetadata EMPTY = new EntryMetadata();

   public CharSequence title;
   public CharSequence displayTitle;
   public CharSequence description;
   public CharSequence subtitle;
   public CharSequence artist;
   public CharSequence albumArtist;
   public CharSequence albumTitle;
   public CharSequence composer;
   public CharSequence writer;
   public Bundle extras;
   public Integer folderType;
   public Integer mediaType;
   public Uri mediaUri;
   public AbstractCollection customActionIds = new ArrayList();
}
