/*
 * Holds two shared serializers, each built from a SwitchLambda around a character predicate, one
 * for ':' and one for '*', plus a per-instance item list with position and limit counters.
 */
package unnamed;

import java.util.ArrayList;

public final class DelimiterSpecs {
   public final ArrayList items = new ArrayList();
   public int position = 0;
   public int limit;
   public static final Serializer colonDelimiter;
   public static final Serializer starDelimiter;

   static {
      colonDelimiter = new Serializer(new SwitchLambda(23, new CharPredicate(':', 0)));
      starDelimiter = new Serializer(new SwitchLambda(23, new CharPredicate('*', 0)));
   }
}
