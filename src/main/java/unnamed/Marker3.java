/*
 * An empty interface carrying the kg1 and pw annotations.
 */
package unnamed;

@kg1
@pw
public interface Marker3 {
}
