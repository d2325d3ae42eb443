/*
 * Holds one value set at construction and returns it unchanged from get for both interfaces.
 */
package unnamed;

final public class ValueHolder<T> implements ValueSupplier<T>, Holder<T> {

    // Instance fields
    public final Object value;

    public ValueHolder(Object value) {
        super();
        this.value = value;
    }

    @Override
    final public Object get() {
        return value;
    }
}
