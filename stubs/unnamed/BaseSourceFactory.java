// Stands in for the animation library's FiniteAnimationSpec: the base of specs that end.
package unnamed;

public abstract class BaseSourceFactory implements SourceFactory {
}
