/*
 * Comparator whose rule and target type depend on kind: 0 compares by a series of selector
 * functions, 1 orders by a Scorer's score, and any other kind calls a two-argument function and
 * uses its numeric result. target is cast to the type the kind needs, so a mismatch throws
 * ClassCastException on the first compare.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComparator implements Comparator {
   public final int kind;
   public final Object target;

   public SwitchComparator(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0:
            // The first selector giving a non-equal result decides the order.
            Function1[] selectors = (Function1[])this.target;
            int result = 0;
            for (Function1 selector : selectors) {
               // Each selector's results are compared through CommonUtils.compareNullable, so a
               // selector may yield null.
               int comparison = CommonUtils.compareNullable((Comparable)selector.invoke(first), (Comparable)selector.invoke(second));
               if (comparison != 0) {
                  result = comparison;
                  break;
               }
            }

            // When every selector ties, or there are none, result stays 0 and the two values count
            // as equal.
            return result;
         case 1:
            // Higher score sorts first.
            Scorer scorer = (Scorer)this.target;
            // Example: first scores 5 and second scores 9, giving 9 - 5 = 4, so first sorts after
            // second.
            return scorer.score(second) - scorer.score(first);
         default:
            Function2 function = (Function2)this.target;
            return ((Number)function.invoke(first, second)).intValue();
      }
   }
}
