/*
 * A Sequence of bytes whose iterator calls ByteIterators.prepare, then throws
 * NullPointerException.
 */
package unnamed

@ClassMarker
public final class ByteIterable : Sequence<Byte> {

    override operator fun iterator(): Iterator<Byte> {
        ByteIterators.prepare()
        throw NullPointerException()
    }
}
