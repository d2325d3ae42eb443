/*
 * Its iterator calls jx5.a with a NextValueFunction, then throws NullPointerException.
 */
package unnamed

class StubIterable : jv5<Any?> {
    override fun iterator(): Iterator<Any?> {
        jx5.a(null, NextValueFunction(1))
        throw NullPointerException()
    }
}
