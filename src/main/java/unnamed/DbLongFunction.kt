/*
 * A Function1 from Database to Long whose invoke throws NullPointerException for any database.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal final class DbLongFunction protected constructor() : Lambda<Long>(0), Function1<Database, Long> {

    override operator fun invoke(db: Database): Long {
        throw NullPointerException()
    }
}
