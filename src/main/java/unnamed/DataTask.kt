/*
 * Declares a private, open subclass of DataTaskBase with no members of its own.
 */
package unnamed

private open class DataTask : DataTaskBase()
