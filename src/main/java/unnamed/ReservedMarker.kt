/*
 * An empty class with no members or state; its instances carry only their type and identity.
 */
package unnamed

class ReservedMarker
