/*
 * Each thread this factory creates is named arch_disk_io_ followed by a per-factory counter
 * starting at 0, so the first thread is arch_disk_io_0.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class DiskIoThreadFactory implements ThreadFactory {
   public final AtomicInteger counter = new AtomicInteger(0);

   public DiskIoThreadFactory() {
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable);
      StringBuilder name = new StringBuilder();
      name.append("arch_disk_io_");
      // getAndIncrement is atomic, so concurrent calls never get the same number.
      name.append(this.counter.getAndIncrement());
      thread.setName(name.toString());
      return thread;
   }
}
