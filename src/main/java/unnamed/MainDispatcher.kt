/*
 * Abstract main-thread dispatcher whose toString gives Dispatchers.Main or
 * Dispatchers.Main.immediate for the loaded instance or its immediate variant, else class name and
 * hex address.
 */
package unnamed

public abstract class MainDispatcher : CoroutineDispatcher() {

    /**
     * The immediate variant of this dispatcher.
     */
    public abstract val immediate: MainDispatcher

    override fun toString(): String {
        val main = when {
            this === MainDispatcherLoader.dispatcher -> "Dispatchers.Main"
            else -> {
                // Reading immediate may throw UnsupportedOperationException, which leads to the
                // class-name form.
                val immediate = try {
                    MainDispatcherLoader.dispatcher.immediate
                } catch (e: UnsupportedOperationException) {
                    null
                }
                if (this === immediate) "Dispatchers.Main.immediate" else null
            }
        }
        return main ?: "${javaClass.simpleName}@${getHexAddress()}"
    }
}
