/*
 * Groups fling velocity lookups on ViewConfiguration as static methods of one nested class, next
 * to two empty nested classes. All three are annotated to be kept for reflection.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfigurationHelper {
    @KeepForReflection
    public static class BaseApi {
    }

    @KeepForReflection
    public static class FlingVelocityApi {
        /**
         * Passes the input device id, axis and source through unchanged and returns the scaled
         * fling velocity for that input.
         */
        public static int getMaximumFlingVelocity(ViewConfiguration config, int inputDeviceId, int axis, int source) {
            return config.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
        }

        public static int getMinimumFlingVelocity(ViewConfiguration config, int inputDeviceId, int axis, int source) {
            return config.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
        }
    }

    @KeepForReflection
    public static class IntermediateApi {
    }
}
