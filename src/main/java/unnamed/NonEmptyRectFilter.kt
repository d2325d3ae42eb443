/*
 * Predicate that keeps a sidecar display feature when its rect has a non-zero width or height.
 */
package unnamed

import androidx.window.sidecar.SidecarDisplayFeature

internal val nonEmptyRectFilter: SidecarDisplayFeature.() -> Boolean =
        {
            rect.width() != 0 || rect.height() != 0
        }
