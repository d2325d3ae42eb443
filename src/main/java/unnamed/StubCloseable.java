/*
 * Closeable whose close ends in throw null, raising NullPointerException; finalize is an empty
 * synchronized override.
 */
package unnamed;

import java.io.Closeable;

class StubCloseable implements Closeable {

  @Override
  public void close() {
    throw null;
  }

  @Override
  public synchronized void finalize() {}
}
