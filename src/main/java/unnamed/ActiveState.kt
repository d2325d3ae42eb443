/*
 * A single shared StateMarker instance whose toString returns "Active".
 */
package unnamed

internal object ActiveState : StateMarker {
    override fun toString(): String = "Active"
}
