/*
 * Runnable marked with FunctionalMarker whose run wraps its body in a try block that catches any
 * Throwable.
 */
package unnamed;

@FunctionalMarker
public class FailingRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            throw null;
        } catch (Throwable th) {
            throw null;
        }
    }
}
