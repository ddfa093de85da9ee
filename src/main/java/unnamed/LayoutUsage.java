/*
 * Says whether something is used in measuring, in layout, or not at all.
 */
package unnamed;

public enum LayoutUsage {
   InMeasureBlock,
   InLayoutBlock,
   NotUsed;
}
