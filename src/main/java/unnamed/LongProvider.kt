/*
 * Internal function object that produces a Long each time it is invoked.
 */
package unnamed

internal class LongProvider : () -> Long {
    override fun invoke(): Long = throw NullPointerException()
}
