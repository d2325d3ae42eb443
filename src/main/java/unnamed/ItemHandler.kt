/*
 * ItemData transform that throws NullPointerException for every input instead of returning.
 */
package unnamed

internal val ItemHandler: (ItemData) -> ItemData = { throw NullPointerException() }
