/*
 * Memberless final class implementing BindingMarker, with no methods or state.
 */
package unnamed;

public final class NullMarker implements BindingMarker {}
