/*
 * Declares an empty final class whose only role is implementing the Marker interface.
 */
package unnamed;

public final class EmptyMarker3 implements Marker {}
