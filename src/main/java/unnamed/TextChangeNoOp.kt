/*
 * A four-argument text-change callback that does nothing.
 */
package unnamed

class TextChangeNoOp : (CharSequence, Int, Int, Int) -> Unit {
    override fun invoke(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
