/*
 * Input stream that is always at its end: both read overloads return -1 immediately.
 */
package unnamed;

import java.io.InputStream;

class EmptyInputStream extends InputStream {
    EmptyInputStream() {
    }

    @Override
    public final int read() {
        return -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        return -1;
    }
}
