package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the stream payload as JSON under the "payload" key of the app's preferences.
 */
public final class PayloadStore {
   /**
    * The launcher and the tests write the payload under this same name.
    */
   public static final String PREFERENCES_NAME = "stream";

   public final Object preferences;

   public PayloadStore(Context context) {
      this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
   }

   /** Reads the payload's url; a missing url throws. */
   public static StreamPayload parsePayload(JSONObject json) throws JSONException {
      // Only the url key is read, and its scheme is not checked here.
      return new StreamPayload(json.getString("url"));
   }
}
