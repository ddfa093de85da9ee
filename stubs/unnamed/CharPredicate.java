// Stands in for a Kotlin lambda that tests for one character.
package unnamed;

public final class CharPredicate {
   public final char expected;

   // The int (0 in every caller) is not used.
   public CharPredicate(char expected, int unused) {
      this.expected = expected;
   }

   public boolean test(char c) {
      return c == expected;
   }
}
