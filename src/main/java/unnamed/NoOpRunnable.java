/*
 * Runnable whose run method throws NullPointerException every time it is called.
 */
package unnamed;

class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
