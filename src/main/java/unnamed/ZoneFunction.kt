/*
 * Adapts z10.e to a three-argument function, forwarding the first two arguments and ignoring the
 * third.
 */
package unnamed

private class ZoneFunction : (z10<*>, ou5<*>, Any?) -> Unit {
    override fun invoke(p1: z10<*>, p2: ou5<*>, p3: Any?) {
     z10.e(p1, p2)
    }
}
