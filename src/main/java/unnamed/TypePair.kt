/*
 * Declares an annotated, member-less generic class that is covariant in both T and R.
 */
package unnamed

@g56
@rf7
public class TypePair<out T, out R> {
}
