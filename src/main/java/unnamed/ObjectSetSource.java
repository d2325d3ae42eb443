/*
 * Declares a ValueSource typed for Set<Object> values that overrides produce().
 */
package unnamed;

import java.util.Set;

class ObjectSetSource extends ValueSource<Set<Object>> {
    @Override // unnamed.ValueSource
    public final Object produce() {
        throw null;
    }
}
