/*
 * Closeable sink that writes strings, longs, byte arrays, doubles and tags, each under a numeric
 * field index.
 */
package unnamed

import java.io.Closeable

interface BinaryWriter : Closeable {
    fun writeString(fieldNumber: Int, value: String)
    fun writeLong(fieldId: Int, data: Long)
    fun writeBytes(fieldNumber: Int, data: ByteArray)
    fun writeTag(fieldIndex: Int)
    fun writeDouble(index: Int, value: Double)
}
