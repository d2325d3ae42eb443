/*
 * Holds a fixed pool of four disk I/O threads from DiskIoThreadFactory, a lock object and a
 * volatile Handler field.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@nk5
public class DiskIoExecutor extends sl6 {
   public volatile Handler mainHandler;
   public final Object lock = new Object();
   public final ExecutorService diskIoExecutor = Executors.newFixedThreadPool(4, new DiskIoThreadFactory());

    @wi5
    public static class Placeholder {
    }
}
