/*
 * Orders values of type F by mapping each one through keyFunction and comparing the two results
 * with the wrapped ordering. Two instances are equal only when both the key function and the
 * ordering are equal. hashCode is built from the same two fields, so it agrees with equals.
 * toString shows the ordering followed by onResultOf and the key function.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

@Immutable
@NonNullElements
final class OrderingOnResult<F, T> extends BaseOrdering<F> implements Serializable {
    public final KeyFunction keyFunction;
    public final BaseOrdering ordering;

    public OrderingOnResult(KeyFunction keyFunction, BaseOrdering ordering) {
        super(0);
        this.keyFunction = keyFunction;
        this.ordering = ordering;
    }

    @Override
    public final int compare(Object f, Object f2) {
        KeyFunction keyFunction = this.keyFunction;
        // keyFunction runs once per argument on every comparison; for example, with string length
        // as the key, "abc" against "hello" becomes ordering.compare(3, 5).
        return this.ordering.compare(keyFunction.apply(f), keyFunction.apply(f2));
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof OrderingOnResult)) {
            return false;
        }
        OrderingOnResult other = (OrderingOnResult) object;
        if (this.keyFunction.equals(other.keyFunction) && this.ordering.equals(other.ordering)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.keyFunction, this.ordering});
    }

    @Override
    public final String toString() {
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
