/*
 * A one-argument function over ai6 whose invoke always throws NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class DatabaseCallback protected constructor() : Lambda<Any?>(0), Function1<ai6, Any?> {
    override fun invoke(db: ai6): Any? {
        throw NullPointerException()
    }
}
