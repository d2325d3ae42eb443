/*
 * ArrayBox specialised to ShortArray, adding no members of its own.
 */
package unnamed

class ShortArrayBox : ArrayBox<ShortArray>()
