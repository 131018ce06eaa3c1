/*
 * Adapts an Android SQLiteProgram to the i_2 interface by forwarding each bind call and close to
 * the wrapped program. Bind indexes follow SQLiteProgram's rule and start at 1, so the first
 * placeholder is index 1, not 0.
 */
package sqlite

import E2.i_2
import android.database.sqlite.SQLiteProgram

open class SqliteProgramWrapper(private val delegate: SQLiteProgram) : i_2 {
    override fun D1(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    override fun V1(index: Int) {
        delegate.bindNull(index)
    }

    override fun Y(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }

    override fun close() {
        delegate.close()
    }

    override fun h1(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    override fun y1(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }
}
