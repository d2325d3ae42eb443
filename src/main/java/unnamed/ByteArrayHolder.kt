/*
 * ValueHolder for ByteArray that adds no members of its own.
 */
package unnamed

class ByteArrayHolder : ValueHolder<ByteArray>()
