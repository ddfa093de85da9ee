// Stands in for the animation library's Animations: the float spec of each vector dimension.
package unnamed;

public interface FloatSpecList {
   FloatSpec get(int index);
}
