/*
 * Keeps the WorkDatabase passed to its constructor in a private field.
 */
package unnamed

import androidx.work.impl.WorkDatabase

internal class WorkDatabaseHolder(workDatabase: WorkDatabase) {
    private val database = workDatabase
}
