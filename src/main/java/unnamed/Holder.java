/*
 * An abstract holder with an inner Token whose toString throws NullPointerException.
 */
package unnamed;

@uo2
@mg1
@MultiTargetMarker
public abstract class Holder {
    public final class Token extends tc0 {
        @Override
        public final String toString() {
            throw null;
        }
    }
}
