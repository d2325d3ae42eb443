/*
 * A delay function that ignores its argument and always returns 150.
 */
package unnamed

internal val DefaultDelayProvider: (Any?) -> Long = { _ -> 150L }
