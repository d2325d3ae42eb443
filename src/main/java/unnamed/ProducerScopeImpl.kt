/*
 * Subclasses ResultBuilder with a null constructor argument and adds no members.
 */
package unnamed

class ProducerScopeImpl<R> protected constructor() : ResultBuilder<R>(null)
