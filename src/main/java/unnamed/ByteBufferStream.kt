/*
 * Subclasses ByteArrayOutputStream without adding or overriding anything, so it behaves exactly
 * like it.
 */
package unnamed

import java.io.ByteArrayOutputStream

internal final class ByteBufferStream : ByteArrayOutputStream() {}
