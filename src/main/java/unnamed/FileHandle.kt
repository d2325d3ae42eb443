/*
 * Reference-counts a platform file so it is released only once the handle and every Source opened
 * from it are closed. closed, openStreamCount and lock are shared by the handle and its FileSource
 * objects. newSource raises the count and FileSource.close lowers it. Whichever of close or the
 * last FileSource.close comes second calls platformClose.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class FileHandle : Closeable {
    private var closed: Boolean = false
    private var openStreamCount: Int = 0
    private val lock = ReentrantLock()

    @Throws(IOException::class)
    abstract fun platformClose()

    @Throws(IOException::class)
    abstract fun platformSize(): Long

    abstract fun readAt(
        fileOffset: Long, array: ByteArray,
        arrayOffset: Int, byteCount: Int
    ): Int

    /**
     * A second close does nothing. While sources are open, platformClose is left to the last of
     * them, and it always runs outside the lock.
     */
    override fun close() {
        lock.withLock {
            if (closed) return
            closed = true

            if (openStreamCount != 0) return
        }

        platformClose()
    }

    @Throws(IOException::class)
    fun size(): Long {
        lock.withLock {
            check(!closed) { "closed" }
        }
        return platformSize()
    }

    /**
     * Throws IllegalStateException after close. Each returned source must be closed, or
     * platformClose is never reached.
     */
    fun newSource(position: Long): Source {
        lock.withLock {
            check(!closed) { "closed" }
            openStreamCount++
        }
        return FileSource(this, position)
    }

    class FileSource(
        private val fileHandle: FileHandle,
        private var position: Long
    ) : Source {
        private var closed = false

        override fun read(sink: Buffer, byteCount: Long): Long {
            check(!closed) { "closed" }

            val startPosition = position
            require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
            val endPosition = startPosition + byteCount
            var currentPosition = startPosition

            // Grow the buffer and read from the file into it. We don't care if the #readAt call fails
            // due to running out of data; we report that the source is exhausted in that case.
            while (currentPosition < endPosition) {
                val tail = sink.writableSegment(1)
                // Copies at most the room left in the tail, taken as 8192 bytes. With tail.limit
                // 8000 and 500 bytes wanted, this is min(500, 192) = 192, and the loop then
                // continues into a new segment.
                val maxToCopy = minOf(endPosition - currentPosition, (8192 - tail.limit).toLong()).toInt()
                val bytesRead = fileHandle.readAt(currentPosition, tail.data, tail.limit, maxToCopy)
                // -1 marks end of file. The read returns -1 only if nothing was read in this call,
                // otherwise the bytes read so far.
                if (bytesRead == -1) {
                    if (tail.pos == tail.limit) {
                        // We allocated a tail segment, but didn't end up needing it. Recycle!
                        sink.head = tail.pop()
                        SegmentPool.recycle(tail)
                    }
                    if (startPosition == currentPosition) return -1L
                    break
                }
                tail.limit += bytesRead
                currentPosition += bytesRead
                sink.size += bytesRead
            }
            val totalRead = currentPosition - startPosition
            position += totalRead
            return totalRead
        }

        override fun timeout(): Timeout = Timeout.NONE

        override fun close() {
            if (closed) return
            closed = true

            // Decrement and test share one lock hold, so only one closer sees a count of 0 on a
            // closed handle.
            val shouldClose = fileHandle.lock.withLock {
                fileHandle.openStreamCount--
                fileHandle.openStreamCount == 0 && fileHandle.closed
            }

            if (shouldClose) fileHandle.platformClose()
        }
    }

    /**
     * write and flush always throw IllegalStateException; close does nothing.
     */
    class ClosedSink : Sink {
        override fun write(source: Buffer, byteCount: Long): Unit = throw IllegalStateException("closed")
        override fun flush(): Unit = throw IllegalStateException("closed")
        override fun timeout(): Timeout = Timeout.NONE
        override fun close() {
        }

    }
}
