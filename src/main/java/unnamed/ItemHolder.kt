/*
 * Wraps a single IncompleteState, exposed as the read-only delegate property.
 */
package unnamed

internal class ItemHolder(
    val delegate: IncompleteState
)
