/*
 * Observes the given tables and emits Unit through emitter, whichever tables changed.
 */
package unnamed

public final class TableObserver(
    tableNames: Array<String>,
    @JvmField val emitter: ChangeEmitter
) : TableTracker.Observer(tableNames) {

    override fun onChanged(tables: Set<String>) {
        emitter.emit(Unit)
    }
}
