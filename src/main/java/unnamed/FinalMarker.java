/*
 * Final class with no members, annotated with TypeTag and ElementsNonNull.
 */
package unnamed;

@TypeTag
@ElementsNonNull
public final class FinalMarker {}
