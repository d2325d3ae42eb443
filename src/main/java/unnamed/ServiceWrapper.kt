/*
 * An internal open subclass of ServiceWrapperBase that adds no members, so other classes can
 * extend it.
 */
package unnamed

internal open class ServiceWrapper : ServiceWrapperBase()
