/*
 * A concrete AbstractTypedValue over Any that adds nothing to its base.
 */
package unnamed

class NullDelegate2 : AbstractTypedValue<Any>()
