/*
 * invoke takes a Unit channel scope and always throws NullPointerException.
 */
package unnamed

internal class EmitLambda {
    suspend fun invoke(scope: ChannelScope<Unit>) = throw NullPointerException()
}
