package unnamed

/** Row callbacks of a rows screen that needs no handling (tag 0: "see all" of a row). */
class RowCallbacks(private val tag: Int) : (ContentRow) -> Unit {
    override fun invoke(row: ContentRow) {
        // Tag 0: the screen has no grid for its rows, so "see all" does nothing.
    }
}
