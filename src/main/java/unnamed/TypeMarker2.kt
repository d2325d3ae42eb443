package unnamed

/**
 * A generic marker whose nested class declares no members.
 */
interface TypeMarker<T> {
    class BuilderTypeParameter
}
