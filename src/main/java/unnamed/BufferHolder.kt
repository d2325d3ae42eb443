package unnamed

import java.nio.ByteBuffer
import java.nio.CharBuffer

object BufferHolder {
    // Wraps 32-element byte and char arrays when the class is loaded.
    init {
        ByteBuffer.wrap(ByteArray(32))
        CharBuffer.wrap(CharArray(32))
    }
}
