/*
 * Passes a font result to an xy6.a callback on the given executor. The executor must be an fi5.b,
 * or the cast throws ClassCastException. A zero code posts result.a through
 * TypefaceResultRunnable, and any other code posts TypefaceErrorRunnable with that code.
 */
package unnamed;

import java.util.concurrent.Executor;

class TypefaceCallbackDispatcher {
    public final xy6.a callback;
    public final Executor executor;

    public TypefaceCallbackDispatcher(xy6.a callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public final void dispatchResult(r92.a result) {
        int resultCode = result.b;
        // A zero result code means the typeface was loaded
        if (resultCode == 0) {
            TypefaceResultRunnable r = new TypefaceResultRunnable(this.callback, result.a);
            ((fi5.b) this.executor).execute(r);
        } else {
            TypefaceErrorRunnable r = new TypefaceErrorRunnable(this.callback, resultCode);
            ((fi5.b) this.executor).execute(r);
        }
    }
}
