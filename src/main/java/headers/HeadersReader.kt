package headers

import bufferedio.LineSource
import okhttp3.i_2

internal class HeadersReader(
    private val source: LineSource
) {
    private var bytesLeft = HEADER_LIMIT.toLong()

    fun readHeaders(): i_2 {
        // parse the result headers until the first blank line
        val builder = i_2.a_2()
        var line: String
        // Stops at the first empty line, which ends the header block.
        while (readLine().also { line = it }.isNotEmpty()) {
            builder.c(line)
        }
        return builder.f()
    }

    fun readLine(): String {
        // every line read is counted against the remaining header byte budget
        val line = source.readLineStrict(bytesLeft)
        // Each line shrinks the budget, so all header lines together are limited to 256 KiB.
        bytesLeft -= line.length.toLong()
        return line
    }

    companion object {
        private const val HEADER_LIMIT = 256 * 1024
    }
}
