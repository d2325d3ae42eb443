package unnamed

/** Screen state before any row has loaded. */
class EmptyContent private constructor() {
    companion object {
        @JvmField val INSTANCE = EmptyContent()
    }
}
