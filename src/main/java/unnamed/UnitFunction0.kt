/*
 * A no-argument Unit function whose invoke throws NullPointerException on every call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal final class UnitFunction0 protected constructor() : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        throw NullPointerException()
    }
}
