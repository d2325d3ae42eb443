/*
 * Suspend two-argument function that returns its first argument and ignores the second.
 */
package unnamed

internal val CapturedValueLambda: suspend (Any?, Any?) -> Any? = { value, _ ->
    value
}
