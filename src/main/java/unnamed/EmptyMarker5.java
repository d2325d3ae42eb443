/*
 * Final class with no members that implements the BindingMarker interface.
 */
package unnamed;

public final class EmptyMarker5 implements BindingMarker {}
