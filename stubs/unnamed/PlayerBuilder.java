// Stands in for the media library's ExoPlayer.Builder: what a player is built with.
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

public final class PlayerBuilder {
   public final Context context;
   public boolean buildCalled;
   public Supplier mediaSourceFactorySupplier;
   public Supplier loadControlSupplier;

   public PlayerBuilder(Context context) {
      this.context = context;
   }
}
