/*
 * Value class in which every instance is equal to every other, with hash 0 and the text "0".
 */
package unnamed;

import java.io.Serializable;

@Immutable
@CompatibilityMarker
final class ZeroValue implements Serializable {
    @Override
    public final boolean equals(Object obj) {
        // Any ZeroValue equals any other, so all instances are interchangeable, which matches the
        // constant hash below.
        if (obj instanceof ZeroValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return Integer.toString(0);
    }
}
