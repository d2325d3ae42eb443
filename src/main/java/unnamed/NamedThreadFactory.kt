/*
 * Creates threads named from a prefix, chosen by useWorkPrefix, plus a counter shared by every
 * thread this factory makes.
 */
package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

public final class NamedThreadFactory(
    @JvmField val useWorkPrefix: Boolean
) : ThreadFactory {

    @JvmField val threadCount: AtomicInteger

    init {
        threadCount = AtomicInteger(0)
    }

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (useWorkPrefix) "WM.task-" else "androidx.work-"
        // incrementAndGet is atomic, so concurrent calls get distinct numbers, starting at 1.
        return Thread(runnable, ToastUtils.newBuilder(prefix).append(threadCount.incrementAndGet()).toString())
    }
}
