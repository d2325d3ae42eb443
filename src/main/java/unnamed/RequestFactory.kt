/*
 * SupportSQLiteOpenHelper factory that builds the framework helper from the configuration's
 * context, name, callback, no-backup-directory flag and data-loss-on-recovery flag.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

class RequestFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(
        configuration: SupportSQLiteOpenHelper.Configuration
    ): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelper(
        configuration.context,
        configuration.name,
        configuration.callback,
        configuration.useNoBackupDirectory,
        configuration.allowDataLossOnRecovery
    )
}
