// Stands in for the session library's SessionToken: how controllers find a session.
package unnamed;

public final class SessionToken {
   public final SessionTokenImpl impl;

   public SessionToken(SessionTokenImpl impl) {
      this.impl = impl;
   }
}
