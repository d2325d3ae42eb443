/*
 * Hands out and prefetches a token by running t21 tasks on the supplied executor, and t21 receives
 * this fetcher itself. The shared state is the context, the callbacks set and a TokenStore that
 * the constructor builds from the given name with 1. getToken runs t21 mode 1 and returns its
 * Task, while prefetchToken runs mode 0 and returns nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public class AsyncTokenFetcher implements TokenSource, Prefetchable {
    public final Executor executor;
    public final Context context;
    public final Set callbacks;
    public final TokenStore store;
    public final ValueProvider consentProvider;

    public AsyncTokenFetcher(
            Context context,
            String str,
            Set set,
            ValueProvider provider,
            Executor executor) {
        this.store = new TokenStore(context, str, 1);
        this.callbacks = set;
        this.executor = executor;
        this.consentProvider = provider;
        this.context = context;
    }

    @Override
    public final Task getToken() {
        // If v67.a rejects the context, getToken returns an already-completed Task and runs no
        // work on the executor.
        if (!v67.a(this.context)) {
            return Tasks.forResult("");
        }
        t21 callable = new t21(this, 1);
        return Tasks.call(this.executor, callable);
    }

    public final void prefetchToken() {
        // Prefetching is skipped when the callbacks set is empty or v67.a rejects the context, and
        // the completed tasks built in those branches are discarded.
        if (this.callbacks.size() <= 0) {
            Tasks.forResult(null);
        } else if (!v67.a(this.context)) {
            Tasks.forResult(null);
        } else {
            t21 callable = new t21(this, 0);
            Tasks.call(this.executor, callable);
        }
    }
}
