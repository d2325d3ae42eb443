/*
 * A function on Resources that ignores its argument and always returns false.
 */
package unnamed

import android.content.res.Resources
import kotlin.jvm.internal.Lambda

private class ReturnFalseLambda protected constructor() : Lambda<Boolean>(0), Function1<Resources, Boolean> {
    override fun invoke(resources: Resources): Boolean = false
}
