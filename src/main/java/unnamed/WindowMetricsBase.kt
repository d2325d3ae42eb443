/*
 * Stateless key base whose instances all compare equal and share one hash, plus a nested helper
 * that reads a WindowMetrics object's bounds.
 */
package unnamed

import android.graphics.Rect
import android.view.WindowMetrics

@ValueType
public open class WindowMetricsBase : KeyBase() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowMetricsBase) return false
        return true
    }
    public override fun hashCode(): Int {
        // The hash is a constant derived from a fixed float, which matches equals treating every
        // instance alike.
        var result = 0.00f.hashCode()
        return result * 31
    }
    @Retention(AnnotationRetention.SOURCE)
    public annotation class SourceOnlyMarker
    @KeepForReflection
    public class WindowBounds {
        /**
         * Returns the bounds of [windowMetrics].
         */
        @ResultRequired
        public fun currentBounds(windowMetrics: WindowMetrics): Rect {
            return windowMetrics.bounds
        }
    }
}
