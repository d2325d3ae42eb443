/*
 * One-shot cancellation flag guarded by this object's monitor. The first cancel records the state
 * under the lock, then calls an optional listener and a platform CancellationSignal outside it;
 * cancelling and notifyAll let threads waiting on this monitor see when those callbacks have
 * finished.
 */
package unnamed;

import android.os.CancellationSignal;

@Deprecated
public final class CancellationHandle {

    public interface OnCancelListener {
        void onCancel();
    }

    public boolean cancelling;
    public boolean canceled;
    public OnCancelListener listener;
    public CancellationSignal signal;

    public final void cancel() {
        OnCancelListener onCancelListener;
        CancellationSignal cancellationSignal;
        synchronized (this) {
            // Later calls return at once, so the callbacks run at most one time.
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.cancelling = true;
            onCancelListener = this.listener;
            cancellationSignal = this.signal;
        }
        // Callbacks run without holding the monitor.
        try {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        } finally {
            // Runs even if a callback throws, so cancelling is reset and waiters are woken.
            synchronized (this) {
                this.cancelling = false;
                notifyAll();
            }
        }
    }
}
