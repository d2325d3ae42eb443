/*
 * A generic callback whose single method receives an untyped, possibly null result.
 */
package unnamed

interface Callback<T> {
    fun onResult(result: Any?)
}
