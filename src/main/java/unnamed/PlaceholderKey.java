/*
 * Option key over Object; its only member is a toString override.
 */
package unnamed;

class PlaceholderKey implements OptionTypes.Option.Key<Object> {
    @Override // java.lang.Object
    public final String toString() {
        throw null;
    }
}
