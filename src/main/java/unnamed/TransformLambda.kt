/*
 * Applies the action to one value and emits the result, suspending for both.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.TransformLambda(action: suspend (Any?) -> Any?, value: Any?){
    val transformed = action(value)
    emit(transformed)
}
