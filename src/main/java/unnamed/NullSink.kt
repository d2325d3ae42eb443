/*
 * A ByteSink whose timeout returns null instead of a SinkTimeout object.
 */
package unnamed

class NullSink : ByteSink {
    override fun write(source: SinkBuffer, byteCount: Long) {
        throw NullPointerException()
    }

    override fun flush() {
        throw NullPointerException()
    }

    override fun timeout(): SinkTimeout? = null

    override fun close() {
        throw NullPointerException()
    }
}
