/*
 * Function object taking a Database and returning a nullable value; its invoke first runs execute
 * on it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class DatabaseAction protected constructor() : Lambda<Any?>(0), Function1<Database, Any?> {

    override operator fun invoke(db: Database): Any? {
        db.execute(null)
        throw NullPointerException()
    }
}
