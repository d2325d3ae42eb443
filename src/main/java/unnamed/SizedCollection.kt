/*
 * An abstract collection whose final size getter calls computeSize on every read.
 */
package unnamed

import java.util.AbstractCollection

public abstract class SizedCollection<E> : AbstractCollection<E>() {
  abstract fun computeSize(): Int

  final override val size: Int
    get() = computeSize()
}
