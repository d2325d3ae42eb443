/*
 * Abstract base class with no members, carrying the AccessibleAtRuntime annotation.
 */
package unnamed;

@AccessibleAtRuntime
public abstract class AbstractMarker {
}
