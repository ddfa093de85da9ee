// Stands in for the animation library's AnimationSpec: makes a timed source for a value type's serializer.
package unnamed;

public interface SourceFactory {
   TimedSource create(Serializer spec);
}
