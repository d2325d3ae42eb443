/*
 * Function from any value to Long that always throws NullPointerException.
 */
package unnamed

internal class LongMapper : (Any?) -> Long {
    override fun invoke(value: Any?): Long = throw NullPointerException()
}
