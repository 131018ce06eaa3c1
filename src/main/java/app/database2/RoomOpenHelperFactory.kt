/*
 * Wraps another open-helper factory. create first has the delegate build its own helper from the
 * configuration, then passes that helper to h_2 together with the context, name, file, stream
 * provider and schema version.
 */
package app.database2

import androidx.room.h_2
import app.sqlite.OpenHelper
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

class RoomOpenHelperFactory(
    private val name: String?,
    private val databaseFile: File?,
    private val inputStreamProvider: Callable<InputStream>?,
    private val mDelegate: OpenHelper.OpenHelperFactory
) : OpenHelper.OpenHelperFactory {

    override fun create(configuration: OpenHelper.OpenHelperConfiguration): OpenHelper {
        return h_2(
            configuration.context, name, databaseFile, inputStreamProvider,
            configuration.callback.version, mDelegate.create(configuration)
        )
    }
}
