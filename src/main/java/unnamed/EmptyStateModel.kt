/*
 * Declares a StateModel subclass that adds no members of its own.
 */
package unnamed

class EmptyStateModel : StateModel()
