/*
 * Holds one ModelDelegate, fixed at construction and exposed as a public field.
 */
package unnamed;

public final class ModelHolder {
   public final ModelDelegate delegate;

   public ModelHolder(ModelDelegate delegate) {
      this.delegate = delegate;
   }
}
