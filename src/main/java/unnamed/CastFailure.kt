/*
 * Open ClassCastException subclass with no message, usable as a base type.
 */
package unnamed

public open class CastFailure : ClassCastException()
