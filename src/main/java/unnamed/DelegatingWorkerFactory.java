/*
 * Worker factory whose static initializer passes the tag DelegatingWkrFctry to
 * GlobalConfig.debugTag when the class loads.
 */
package unnamed;

public class DelegatingWorkerFactory extends WorkerFactoryBase {
    static {
        GlobalConfig.debugTag("DelegatingWkrFctry");
    }

    @Override
    public final androidx.work.f createWorker() {
        throw null;
    }
}
