/*
 * A Callable whose kind picks one of two jobs, using three untyped fields. Kind 0 wraps a Callable
 * and a TaskCallbackAdapter in a DispatchRunnable with mode 5, submits it to a WorkManagerHolder's
 * executor service and returns the Future. Any other kind uses a work name with a WorkOwner's
 * WorkDatabase and returns the result of workSpecDao().i.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final Object tags;
    public final Object owner;
    public final int kind;
    public final Object workName;

    public TaskCallable(Object owner, Object tags, Object workName, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tags = tags;
        this.workName = workName;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                WorkManagerHolder holder = (WorkManagerHolder) this.owner;
                Callable callable = (Callable) this.tags;
                TaskCallbackAdapter callback = (TaskCallbackAdapter) this.workName;
                return holder.executorService.submit(new DispatchRunnable(callable, callback, 5));
            default:
                WorkOwner workOwner = (WorkOwner) this.owner;
                ArrayList tagList = (ArrayList) this.tags;
                String str = (String) this.workName;
                WorkDatabase database = workOwner.workDatabase;
                // The caller's ArrayList is changed in place, so it holds the entries from
                // workTagDao().a once call returns.
                tagList.addAll(database.workTagDao().a(str));
                return database.workSpecDao().i(str);
        }
    }
}
