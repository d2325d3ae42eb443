/*
 * Declares an annotated final class whose only member is an empty nested Builder.
 */
package unnamed;

@TypeMarker
@ImmutableMarker
public final class ProcessingConstants {

    public static final class Builder {
    }
}
