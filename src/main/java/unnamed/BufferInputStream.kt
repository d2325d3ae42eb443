package unnamed

import java.io.InputStream

/**
 * Reads this [Buffer]'s data as an [InputStream]; `read()` returns -1 once the buffer is empty.
 */
class BufferInputStream(@JvmField val source: Buffer) : InputStream() {
    override fun read(): Int = when {
        // Masking keeps the result in 0..255, so a negative byte is never confused with the -1 end
        // marker.
        source.size > 0L -> source.readByte().toInt() and 0xff
        else -> -1
    }

    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int = source.read(sink, offset, byteCount)

    /**
     * The buffer size is a Long, so it is capped at Int.MAX_VALUE.
     */
    override fun available(): Int = minOf(source.size, Int.MAX_VALUE.toLong()).toInt()

    override fun close() {
    }

    override fun toString(): String = "${source}.inputStream()"
}
