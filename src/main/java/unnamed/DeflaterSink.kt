package unnamed

import java.io.IOException
import java.util.zip.Deflater

/** A sink that uses DEFLATE to compress written data. */
public class DeflaterSink(
  sink: t10,
  private val deflater: Deflater,
) : p66 {
    private val sink: jd5 = hm4.c(sink)
    private var closed = false

    override fun write(source: t10, byteCount: Long) {
        s.b(source.l, 0L, byteCount)
        var bytesToWrite = byteCount
        while (bytesToWrite > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            val head = source.k!!
            // Takes at most the head segment's unread bytes. Example: 10000 bytes with 8192 in the
            // head gives 8192, then 1808.
            val toDeflate = minOf(bytesToWrite, (head.c - head.b).toLong()).toInt()
            deflater.setInput(head.a, head.b, toDeflate)

            // Deflate those bytes into sink.
            deflate(false)

            // Mark those bytes as read.
            source.l -= toDeflate
            // Input is consumed only after deflate has copied it into the deflater's state.
            head.b += toDeflate
            // A fully read segment is unlinked from source and recycled.
            if (head.b == head.c) {
                source.k = head.a()
                zt5.a(head)
            }
            bytesToWrite -= toDeflate.toLong()
        }
    }

    private fun deflate(syncFlush: Boolean) {
        val buffer = sink.l
        while (true) {
            val s = buffer.an(1)
            val deflated: Int
            deflated = try {
                if (syncFlush) {
                    // Mode 2 is Deflater.SYNC_FLUSH, which forces out all pending compressed
                    // output. 8192 - s.c is the tail segment's free space.
                    deflater.deflate(s.a, s.c, 8192 - s.c, 2)
                } else {
                    deflater.deflate(s.a, s.c, 8192 - s.c)
                }
            } catch (npe: NullPointerException) {
                // Deflater throws NullPointerException after end(); it surfaces here as
                // IOException.
                throw IOException("Deflater already closed", npe)
            }
            if (deflated > 0) {
                s.c += deflated
                buffer.l += deflated.toLong()
                // Lets the buffered sink push completed segments downstream.
                sink.w()
            } else if (deflater.needsInput()) {
                if (s.b == s.c) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    buffer.k = s.a()
                    zt5.a(s)
                }
                return
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        deflate(true)
        sink.flush()
    }

    override fun close() {
        if (closed) return

        // Emit deflated data to the underlying sink. If this fails, we still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        var roadBlock: Throwable? = null
        try {
            deflater.finish()
            deflate(false)
        } catch (e: Throwable) {
            roadBlock = e
        }
        try {
            deflater.end()
        } catch (e: Throwable) {
            // The first failure wins; later ones are dropped.
            if (roadBlock == null) roadBlock = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            if (roadBlock == null) roadBlock = e
        }
        // Set before rethrowing, so a repeated close is a no-op even after a failure.
        closed = true
        if (roadBlock != null) throw roadBlock
    }

    override fun timeout(): qp6 = sink.k.timeout()

    override fun toString(): String = "DeflaterSink($sink)"
}
