/*
 * Compares objects in one of two modes: mode 0 passes two byte arrays and the argument, as a
 * Refs.ObjectHolder, to Cbor.a; any other mode treats the argument as an array of key selectors.
 */
package unnamed;

import androidx.credentials.webauthn.Cbor;

import java.io.Serializable;
import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final int mode;
    public final Serializable argument;

    public CompositeComparator(int mode, Serializable argument) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Invokable1 selector;
        switch (this.mode) {
            case 0:
                return Cbor.a((Refs.ObjectHolder) this.argument, (byte[]) obj, (byte[]) obj2);
            default:
                Invokable1[] selectors = (Invokable1[]) this.argument;
                int length = selectors.length;
                // Selectors are tried in order and the first non-zero result wins; with keys
                // (year, title), (2020, B) against (2020, A) ties on year and is decided by title.
                // No selectors, or all ties, give 0.
                for (int i = 0; i < length; i++) {
                    selector = selectors[i];
                    int result = ComparisonHelpers.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
        }
    }
}
