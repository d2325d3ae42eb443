package unnamed

/** Card callbacks of a rows screen that needs no handling (tag 3: a row's cards near their end). */
class CardCallbacks(private val tag: Int) : (Int) -> Unit {
    override fun invoke(rowIndex: Int) {
        // Tag 3: the screen's rows hold all their titles already, so there is no next page.
    }
}
