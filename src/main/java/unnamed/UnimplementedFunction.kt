/*
 * A one-argument function object built on LambdaBase with argument 0.
 */
package unnamed

internal class UnimplementedFunction : LambdaBase<Any?>(0), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        throw NullPointerException()
    }
}
