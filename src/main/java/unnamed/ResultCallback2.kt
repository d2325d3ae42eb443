/*
 * A single-method interface, usable as a lambda, that receives one CallResult.
 */
package unnamed

public fun interface ResultCallback2 {

    public abstract fun deliver(result: CallResult)
}
