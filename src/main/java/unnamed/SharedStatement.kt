package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An SQLite statement that can be shared, to reduce the number of times a statement object has to
 * be compiled.
 */
@FunctionalMarker
abstract class SharedStatement(private val database: RoomDatabase) {
    private val lock = AtomicBoolean(false)
    /**
     * Compiled on first use rather than in the constructor, so createQuery() is called only once
     * the subclass is fully built.
     */
    private val stmt: SupportSQLiteStatement by lazy { database.compileStatement(createQuery()) }

    /**
     * @return the shared statement, or a newly compiled one while the shared statement is in use
     */
    open fun acquire(): SupportSQLiteStatement {
        assertNotMainThread()
        // Only one caller holds the shared statement at a time. A concurrent caller gets its own
        // freshly compiled copy, which release() leaves alone.
        return if (lock.compareAndSet(false, true)) {
            stmt
        } else {
            database.compileStatement(createQuery())
        }
    }

    /**
     * Check that the calling thread is not the main thread.
     */
    open fun assertNotMainThread() {
        database.assertNotMainThread()
    }

    /**
     * Release the statement back to the pool if it's the shared statement.
     *
     * @param statement the locked statement to release
     */
    open fun release(statement: SupportSQLiteStatement) {
        // Identity check: a copy compiled in acquire() never matches, so only the shared statement
        // clears the lock.
        if (statement === stmt) {
            lock.set(false)
        }
    }

    /**
     * @return the text of the SQL statement for this shared statement
     */
    abstract fun createQuery(): String
}
