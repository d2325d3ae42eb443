/*
 * MBBase subclass, built with (0, 0), whose handle always throws NullPointerException.
 */
package unnamed

internal class ThrowingHandler2 protected constructor() : MBBase(0, 0) {
    override fun handle(bundle: Bundle2) {
        throw NullPointerException()
    }
}
