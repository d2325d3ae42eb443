/*
 * Generic interface with no members, carrying three marker annotations.
 */
package unnamed;

@MultiTargetMarker
@InternalMarker
@CompatMarker
public interface Container<T> {
}
