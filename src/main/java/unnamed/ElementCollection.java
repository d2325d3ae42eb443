/*
 * Final, member-less ImmutableCollection subtype; all behavior comes from its parent class.
 */
package unnamed;

@CollectionMarker
@Immutable
public final class ElementCollection<E> extends ImmutableCollection<E> {
}
