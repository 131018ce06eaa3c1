/*
 * Implements U_2 on top of an OutputStream. V writes byteCount bytes from the head segments of a
 * d_2, shrinking its size as it goes and passing each emptied segment to T_2.b. close and flush go
 * straight to the stream, and u returns the timeout.
 */
package em

import java.io.OutputStream

internal class L_2(
    out: OutputStream,
    timeout: X_2
) : U_2 {

    private val a: OutputStream = out
    private val d: X_2 = timeout

    override fun V(source: d_2, byteCount: Long) {
        var byteCount = byteCount
        a_2.b(source.l0(), 0L, byteCount)
        while (byteCount > 0L) {
            d.f()
            val head = source.a!!
            // At most the head segment's unread range (c minus b) is written, so a count that
            // spans segments takes several passes.
            val toCopy = minOf(byteCount, (head.c - head.b).toLong()).toInt()
            a.write(head.a, head.b, toCopy)
            head.b += toCopy
            byteCount -= toCopy
            source.k0(source.l0() - toCopy)
            if (head.b == head.c) {
                source.a = head.b()
                T_2.b(head)
            }
        }
    }

    override fun close() {
        a.close()
    }

    override fun flush() {
        a.flush()
    }

    override fun toString(): String = "sink($a)"

    override fun u(): X_2 = d
}
