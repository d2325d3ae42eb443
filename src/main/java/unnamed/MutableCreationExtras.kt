package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A [CreationExtras] implementation that copies the values of another [CreationExtras].
 *
 * @param initialExtras [CreationExtras] to initialize this class
 */
class MutableCreationExtras(
    initialExtras: CreationExtras,
) : CreationExtras() {

    init {
        // Entries are copied at construction, so later changes to initialExtras do not show here.
        map.putAll(initialExtras.map)
    }

    /**
     * Create an empty [MutableCreationExtras].
     */
    constructor() : this(CreationExtras.Empty)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = map[key] as T?
}
