/*
 * IterableBase subclass holding SHARED_INDEX, fixed at 0 in a static block; iterator() throws
 * rather than returning.
 */
package unnamed;

import java.util.Iterator;

class EmptyIterable extends IterableBase<Object> {
  public static final int SHARED_INDEX;

  static {
    SHARED_INDEX = 0;
  }

  @Override
  public final Iterator<Object> iterator() {
    throw null;
  }
}
