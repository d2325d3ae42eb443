/*
 * Groups an empty abstract service base class with an enum that lists six service states, from NEW
 * through TERMINATED and FAILED.
 */
package unnamed;

@ServiceContract
@PlatformGuard
@NullnessDefault
@ApiRestriction
public interface LifecycleTypes {
    public abstract class ServiceBase {
    }

    public enum ServiceState {
        NEW,
        STARTING,
        RUNNING,
        STOPPING,
        TERMINATED,
        FAILED
    }
}
