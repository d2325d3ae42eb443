/*
 * Annotated abstract generic class with no members.
 */
package unnamed;

@NonNullElements
@CompatibleType
abstract class ImmutableHolder<E> {
}
