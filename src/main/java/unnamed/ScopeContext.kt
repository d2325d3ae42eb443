package unnamed

/**
 * An element is itself a context holding one entry. On an element, plus returns the element
 * unchanged when given sh1 and otherwise folds the other context in through ContextCombiner.
 * minusKey with the element's own key yields sh1.
 */
@PublicApiMarker
interface ScopeContext {
    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    public operator fun <E : ScopeContext.Element> get(key: Key<E>): E?

    /**
     * Accumulates the elements of this context, starting with [initial] and applying [operation].
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns a context containing elements from this context and elements from other [context].
     */
    public operator fun plus(context: ScopeContext): ScopeContext

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: ScopeContext.Key<*>): ScopeContext

    /**
     * Key for the elements of [ScopeContext]. [E] is a type of element with this key.
     */
    public interface Key<E : ScopeContext.Element>

    /**
     * An element of a [ScopeContext]. An element is a context by itself.
     */
    public interface Element : ScopeContext {
        /**
         * The key of this element.
         */
        public val key: Key<*>
        /**
         * The unchecked cast holds only because a matching Key<E> belongs to an element of type E.
         */
        @Suppress("UNCHECKED_CAST")
        public override operator fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null

        /**
         * Returns a context containing elements from this context and elements from other [context].
         */
        public override fun plus(context: ScopeContext): ScopeContext =
            if (context === sh1) this else context.fold<ScopeContext>(this, ContextCombiner)
        /**
         * Returns a context containing elements from this context, but without an element with
         * the specified [key].
         */
        public override fun minusKey(key: Key<*>): ScopeContext =
            if (this.key == key) sh1 else this
    }

}
