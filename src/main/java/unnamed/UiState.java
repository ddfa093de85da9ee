package unnamed;

/**
 * The screen's state: connection status, the message shown, the reconnect attempts and whether it
 * buffers.
 */
public final class UiState {
   public final ConnectionStatus status;
   public final String message;
   public final int attempts;
   public final boolean buffering;

   public UiState(ConnectionStatus status, String message, int attempts, boolean buffering) {
      this.status = status;
      this.message = message;
      this.attempts = attempts;
      this.buffering = buffering;
   }

   /** A copy with the given values; each set bit of mask (1, 2, 4, 8 in field order) keeps the old field. */
   public static UiState copyWith(UiState state, ConnectionStatus status, String message, int attempts, boolean buffering, int mask) {
      // For example, mask 6 (2 | 4) keeps the message and attempts and takes the new status and
      // buffering. Mask 8 keeps only buffering, and mask 0 replaces every field.
      return new UiState((mask & 1) != 0 ? state.status : status, (mask & 2) != 0 ? state.message : message,
         (mask & 4) != 0 ? state.attempts : attempts, (mask & 8) != 0 ? state.buffering : buffering);
   }

   @Override
   public String toString() {
      return "UiState(status=" + status + ", message=" + message + ", attempts=" + attempts + ", buffering=" + buffering + ")";
   }
}
