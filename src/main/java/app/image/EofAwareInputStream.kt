package app.image

import java.io.InputStream

/**
 * Passes reads through to the wrapped stream and reports a large [available] count
 * until the end of the stream is reached.
 */
internal class EofAwareInputStream(
    private val inputStream: InputStream,
) : InputStream() {

    /**
     * This is 1024 * 1024 * 1024 = 1 GiB. It is reported until any read returns -1, then stays 0.
     * skip never changes it.
     */
    private var available = 1024 * 1024 * 1024

    private fun setEof(result: Int): Int {
        if (result == -1) {
            available = 0
        }
        return result
    }

    override fun available(): Int {
        return available
    }

    override fun skip(byteCount: Long): Long {
        return inputStream.skip(byteCount)
    }

    override fun close() {
        inputStream.close()
    }

    override fun read(): Int {
        return setEof(inputStream.read())
    }

    override fun read(buffer: ByteArray): Int {
        return setEof(inputStream.read(buffer))
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return setEof(inputStream.read(buffer, offset, length))
    }
}
