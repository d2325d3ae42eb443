/*
 * Blocks until a future completes, riding out thread interrupts while still leaving the interrupt
 * visible to the caller.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

@dg1
@ro2
public final class FutureUtils {
    /**
     * An interrupt during get is remembered and the wait is retried. The thread's interrupt flag
     * is set again before returning or rethrowing. For example, two interrupts followed by a
     * result return that result with the flag set.
     */
    public static <T> T getUninterruptibly(Future<T> future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                T result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }
}
