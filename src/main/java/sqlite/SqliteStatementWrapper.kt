/*
 * Adds statement execution to the program wrapper: S returns the number of rows changed, and a1
 * returns the inserted row ID, or -1 if the insert fails.
 */
package sqlite

import E2.k_2
import android.database.sqlite.SQLiteStatement

internal class SqliteStatementWrapper(private val delegate: SQLiteStatement) : SqliteProgramWrapper(delegate), k_2 {
    override fun S() = delegate.executeUpdateDelete()

    override fun a1() = delegate.executeInsert()
}
