/*
 * ThreadFactory that wraps each Runnable in a PriorityRunnable and runs it on a new thread named
 * glide-active-resources.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

class ActiveResourcesThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(new PriorityRunnable(runnable), "glide-active-resources");
    }

    public ActiveResourcesThreadFactory() {
    }
}
