/*
 * Holds a single Delegate, which is fixed when the wrapper is constructed.
 */
package unnamed;

public class Wrapper {
    public final Delegate delegate;

    public Wrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
