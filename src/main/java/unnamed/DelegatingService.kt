/*
 * ServiceContract implementation that holds a ServiceDelegate as a public JVM field.
 */
package unnamed

class DelegatingService(@JvmField val agent: ServiceDelegate) : ServiceContract {
    companion object
}
