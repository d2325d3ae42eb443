package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The 25 upgrade steps that the database builder registers, MIGRATION_N going from schema N to
 * N + 1. Nothing in the recovered code says what any of these steps changed, so none runs SQL:
 * an install at one of these versions keeps its tables as they are, and Room's schema check
 * after the upgrade fails on any table that differs from schema 36. No step leads from 26 to 36.
 */
object Migrations {
    @JvmField
    val MIGRATION_1: Migration = NoChange(1)

    @JvmField
    val MIGRATION_2: Migration = NoChange(2)

    @JvmField
    val MIGRATION_3: Migration = NoChange(3)

    @JvmField
    val MIGRATION_4: Migration = NoChange(4)

    @JvmField
    val MIGRATION_5: Migration = NoChange(5)

    @JvmField
    val MIGRATION_6: Migration = NoChange(6)

    @JvmField
    val MIGRATION_7: Migration = NoChange(7)

    @JvmField
    val MIGRATION_8: Migration = NoChange(8)

    @JvmField
    val MIGRATION_9: Migration = NoChange(9)

    @JvmField
    val MIGRATION_10: Migration = NoChange(10)

    @JvmField
    val MIGRATION_11: Migration = NoChange(11)

    @JvmField
    val MIGRATION_12: Migration = NoChange(12)

    @JvmField
    val MIGRATION_13: Migration = NoChange(13)

    @JvmField
    val MIGRATION_14: Migration = NoChange(14)

    @JvmField
    val MIGRATION_15: Migration = NoChange(15)

    @JvmField
    val MIGRATION_16: Migration = NoChange(16)

    @JvmField
    val MIGRATION_17: Migration = NoChange(17)

    @JvmField
    val MIGRATION_18: Migration = NoChange(18)

    @JvmField
    val MIGRATION_19: Migration = NoChange(19)

    @JvmField
    val MIGRATION_20: Migration = NoChange(20)

    @JvmField
    val MIGRATION_21: Migration = NoChange(21)

    @JvmField
    val MIGRATION_22: Migration = NoChange(22)

    @JvmField
    val MIGRATION_23: Migration = NoChange(23)

    @JvmField
    val MIGRATION_24: Migration = NoChange(24)

    @JvmField
    val MIGRATION_25: Migration = NoChange(25)

    private class NoChange(startVersion: Int) : Migration(startVersion, startVersion + 1) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }
}
