/*
 * Concrete, argument-free subclass of EmptyStateBase with no added members.
 */
package unnamed

class EmptyStateHolder : EmptyStateBase()
