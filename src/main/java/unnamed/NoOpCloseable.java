/*
 * Provides a Closeable whose close() does nothing, so closing it never throws.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
