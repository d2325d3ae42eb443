/*
 * Empty class whose only member is an empty nested Container class.
 */
package unnamed

class Containers {

    class Container
}
