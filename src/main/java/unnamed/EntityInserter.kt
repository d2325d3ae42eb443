/*
 * Reusable Room statement that binds one entity at a time and runs it as an update or delete.
 * Subclasses supply bind; each handle method acquires the shared statement, binds and executes it,
 * then releases it.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

abstract class EntityInserter<T> : SharedSQLiteStatement {
    constructor(database: RoomDatabase) : super(database)

    constructor(database: RoomDatabase, flags: Int) : super(database)

    abstract fun bind(statement: SupportSQLiteStatement, entity: T)

    /**
     * Returns the rows affected by one execution; the finally block releases the statement even if
     * bind or execution throws.
     */
    fun handle(entity: T): Int {
        val stmt = acquire()
        try {
            bind(stmt, entity)
            return stmt.executeUpdateDelete()
        } finally {
            release(stmt)
        }
    }

    /**
     * Rebinds the same statement for each entity and sums the affected rows, e.g. rows of 1, 0 and
     * 1 return 2; an empty iterable returns 0.
     */
    fun handleMultiple(entities: Iterable<T>): Int {
        val stmt = acquire()
        try {
            var total: Int = 0
            for (entity in entities) {
                bind(stmt, entity)
                total += stmt.executeUpdateDelete()
            }
            return total
        } finally {
            release(stmt)
        }
    }

    /**
     * Array variant with the same per-element bind, execute and sum steps.
     */
    fun handleMultiple(entities: Array<T>): Int {
        val stmt = acquire()
        try {
            var total: Int = 0
            for (argument in entities) {
                bind(stmt, argument)
                total += stmt.executeUpdateDelete()
            }
            return total
        } finally {
            release(stmt)
        }
    }
}
