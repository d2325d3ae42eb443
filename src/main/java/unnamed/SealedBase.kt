/*
 * Abstract base with a protected constructor, so only subclasses create instances.
 */
package unnamed

public abstract class SealedBase protected constructor() {
    public final class SealedBaseUnused
}
