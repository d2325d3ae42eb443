/*
 * A request target that, once its resource arrives and its request passes the d() check, hands
 * itself to its request manager on the main thread through a shared handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ManagedRequestTarget<Z> extends wv0<Z> {

    /**
     * Shared by all instances. It handles only message code 1, passing the target carried in
     * message.obj to requestManager.b, and returns false for any other code.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            if (message.what != 1) {
                return false;
            }
            ManagedRequestTarget managedRequestTarget = (ManagedRequestTarget) message.obj;
            managedRequestTarget.requestManager.b(managedRequestTarget);
            return true;
        }
    });
    public final ki5 requestManager;

    public ManagedRequestTarget(ki5 requestManager, int i, int i2) {
        super(i, i2);
        this.requestManager = requestManager;
    }

    @Override
    public final void f(Object obj, Transition2 transition2) {
        ci5 request = this.m;
        if (request != null && request.d()) {
            // Posting the message, instead of calling the manager directly, moves the hand-off out
            // of this callback and onto a later turn of the main looper.
            mainHandler.obtainMessage(1, this).sendToTarget();
        }
    }

    @Override
    public final void h(Drawable drawable) {
    }
}
