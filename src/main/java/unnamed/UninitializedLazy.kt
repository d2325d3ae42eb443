/*
 * A Serializable LazyValue whose value returns null cast to T and whose toString is null.
 */
package unnamed

import java.io.Serializable

class UninitializedLazy<T> : LazyValue<T>, Serializable {
  @Suppress("UNCHECKED_CAST")
  override val value: T
    get() = null as T

  override val isInitialized: Boolean
    get() = throw NullPointerException()

  override fun toString(): String = "null"
}
