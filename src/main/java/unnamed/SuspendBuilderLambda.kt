/*
 * Always throws NullPointerException when called, whatever the receiver scope.
 */
package unnamed

internal suspend fun ItemScope<Any?>.suspendBuilderLambda() {
    throw NullPointerException()
}
