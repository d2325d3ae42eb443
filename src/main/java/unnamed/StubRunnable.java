/*
 * Runnable whose run method throws a NullPointerException on every call.
 */
package unnamed;

class StubRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
