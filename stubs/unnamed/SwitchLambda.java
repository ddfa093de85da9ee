// Stands in for a numbered Kotlin lambda over a character predicate; number 23 tests a character.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchLambda implements Function1 {
   public final int id;
   public final CharPredicate predicate;

   public SwitchLambda(int id, CharPredicate predicate) {
      this.id = id;
      this.predicate = predicate;
   }

   /** Number 23: Boolean whether the Character matches; any other number passes the value on. */
   @Override
   public Object invoke(Object value) {
      if (id == 23) {
         return predicate.test((Character) value);
      }
      return value;
   }
}
