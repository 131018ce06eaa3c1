package util.bytes

import app.io.BufferedSource
import app.io.ByteStringOptions
import app.io.HexCodec
import app.io.Segment

val HEX_DIGITS: ByteArray = HexCodec.encodeUtf8("0123456789abcdef")

/**
 * Compares bytes[bytesOffset until bytesLimit] with segment data from segmentPos, following next
 * across segment ends. That many bytes must be present, or next!! throws.
 */
fun rangeEquals(
    segment: Segment,
    segmentPos: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    bytesLimit: Int
): Boolean {
    var segmentPos = segmentPos
    var segment = segment
    var segmentLimit = segment.limit
    var data = segment.data

    var i = bytesOffset
    while (i < bytesLimit) {
        if (segmentPos == segmentLimit) {
            segment = segment.next!!
            data = segment.data
            segmentPos = segment.pos
            segmentLimit = segment.limit
        }

        if (data[segmentPos] != bytes[i]) {
            return false
        }
        segmentPos++
        i++
    }

    return true
}

/**
 * newline is the index of '\n'. A '\r' just before it is dropped as well, so "ab\r\n" with newline
 * 3 yields "ab".
 */
fun BufferedSource.readUtf8Line(newline: Long): String {
    if (newline > 0 && getByte(newline - 1) == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = readUtf8(newline - 1)
        skip(2)
        return result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = readUtf8(newline)
        skip(1)
        return result
    }
}

/**
 * Walks the options trie over the buffered bytes. Returns the longest matching option index, -1
 * for no match, or -2 if selectTruncated is set and the input ends inside the trie.
 */
fun BufferedSource.selectPrefix(options: ByteStringOptions, selectTruncated: Boolean = false): Int {
    var seg: Segment? = this.head
    if (seg == null) return if (selectTruncated) -2 else -1

    var data = seg.data
    var pos = seg.pos
    var limit = seg.limit

    val trie = options.trie()
    var stringIndex = -1
    var initialBufferOffset = 0
    val currentSeg = seg

    scanTrie@ while (true) {
        // A node starts with its choice count, or a negated run length, then the option ending
        // here, or -1 if none.
        val trieIndex = trie[initialBufferOffset++]
        val possiblePick = trie[initialBufferOffset++]
        if (possiblePick != -1) stringIndex = possiblePick

        if (seg == null) break

        val nextTrieIndex: Int

        if (trieIndex >= 0) {

            // Match one input byte against each of the node's choices.
            val byteVal = data[pos++].toInt() and 0xff

            val end = initialBufferOffset + trieIndex

            while (true) {
                if (initialBufferOffset == end) return stringIndex // no choice matched.

                if (byteVal == trie[initialBufferOffset]) {
                    nextTrieIndex = trie[initialBufferOffset + trieIndex]
                    break
                }
                initialBufferOffset++
            }

            // Move on to the next segment once this one is used up.
            if (pos == limit) {
                seg = seg.next!!
                data = seg.data
                pos = seg.pos
                limit = seg.limit

                // Segments form a ring, so reaching the first one again means the input is used
                // up.
                if (seg === currentSeg) seg = null
            }

        } else {

            // Match a run of input bytes against the prefix node's values.
            val end = initialBufferOffset - trieIndex

            while (true) {
                val byteVal = data[pos++].toInt() and 0xff
                if (byteVal != trie[initialBufferOffset++]) {
                    return stringIndex // didn't match.
                }
                val isLast = initialBufferOffset == end

                // Move on to the next segment once this one is used up.
                if (pos == limit) {
                    seg = seg!!.next!!
                    data = seg.data
                    pos = seg.pos
                    limit = seg.limit

                    if (seg === currentSeg) {
                        // Input ended before the run was fully matched.
                        if (!isLast) break@scanTrie
                        seg = null
                    }
                }

                if (isLast) {
                    nextTrieIndex = trie[initialBufferOffset]
                    break
                }
            }
        }

        // A non-negative value is a final option index; a negative one is the negated offset of
        // the next node.
        if (nextTrieIndex >= 0) {
            return nextTrieIndex
        }

        initialBufferOffset = -nextTrieIndex
    }

    return if (selectTruncated) -2 else stringIndex
}
