/*
 * A per-thread Boolean that is TRUE on each thread's first get.
 */
package unnamed;

final class ThreadFlag extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return Boolean.TRUE;
    }

    public ThreadFlag() {
    }
}
