/*
 * Adapts Buffer to the OutputStream API, passing single bytes and byte ranges straight to the
 * buffer.
 */
package unnamed

import java.io.OutputStream

/**
 * An [OutputStream] that appends to [buffer].
 */
class BufferOutputStream(val buffer: Buffer) : OutputStream() {
    override fun write(byte: Int) {
        buffer.writeByte(byte)
    }

    override fun write(data: ByteArray, offset: Int, length: Int) {
        buffer.write(data, offset, length)
    }

    /**
     * Writes land directly in the buffer, so nothing needs flushing.
     */
    override fun flush() {
    }

    override fun close() {
    }

    override fun toString(): String = "$buffer.outputStream()"
}
