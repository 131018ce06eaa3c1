/*
 * Creates a new FrameworkSQLiteOpenHelper for each configuration it receives, passing the
 * configuration's five fields through as the helper's constructor arguments.
 */
package sqlite

import E2.h_2
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

internal class SqliteOpenHelperFactory : h_2.c_2 {
    override fun a(configuration: h_2.b_2): h_2 = FrameworkSQLiteOpenHelper(
        context = configuration.a,
        name = configuration.b,
        callback = configuration.c,
        useNoBackupDirectory = configuration.d,
        allowDataLossOnRecovery = configuration.e
    )
}
