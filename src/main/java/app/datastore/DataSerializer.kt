package app.datastore

import androidx.datastore.core.CorruptionException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Defines how type T is serialized to and deserialized from an I/O stream.
 *
 * @param T The type of data to serialize/deserialize.
 */
interface DataSerializer<T> {

    /**
     * Provides the default instance of type T.
     *
     * @return The default value of type T.
     */
    fun getDefaultValue(): T

    /**
     * Reads and deserializes data from the specified [InputStream].
     *
     * @param input The input stream to read from.
     * @throws CorruptionException If the data is unreadable or corrupted.
     * @return The deserialized data of type T.
     */
    @Throws(CorruptionException::class)
    suspend fun readFrom(input: InputStream): T

    /**
     * Serializes and writes data of type T to the specified [OutputStream].
     *
     * @param t The data to write.
     * @param output The output stream to write to.
     * @throws IOException If an I/O error occurs during writing.
     */
    @Throws(IOException::class)
    suspend fun writeTo(t: T, output: OutputStream)
}
