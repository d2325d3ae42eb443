/*
 * A context element that wraps a continuation into an InterceptedContinuation and later releases
 * it; its companion object is its lookup key.
 */
package unnamed

import kotlin.coroutines.Continuation

@PublicApiMarker
public interface ScopeElement : ScopeContext.Element {
    public fun intercept(continuation: Continuation<*>): InterceptedContinuation
    public fun release(continuation: Continuation<*>)
    public companion object ScopeElementKey : ScopeContext.Key<ScopeElement>
}
