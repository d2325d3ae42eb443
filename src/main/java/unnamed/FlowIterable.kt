/*
 * Adapts a factory into an Iterable by casting it to yh0 and wrapping its k iterator in f13; any
 * other factory fails the cast.
 */
package unnamed

class FlowIterable<out T>(
  private val factory: () -> Any
) : Iterable<d13<T>> {
    override fun iterator(): Iterator<d13<T>> {
        return f13((factory as yh0).k.iterator())
    }
}
