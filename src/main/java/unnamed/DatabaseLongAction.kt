/*
 * Function object mapping a Database to a Long result, built through a protected constructor.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class DatabaseLongAction protected constructor() : Lambda<Long>(0), Function1<Database, Long> {

    override operator fun invoke(db: Database): Long {
        throw NullPointerException()
    }
}
