// Stands in for the media library's WakeLockManager and WifiLockManager: whether the player may hold
// its lock.
package unnamed;

public final class LockHolder {
   public boolean enabled;

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
