/*
 * Empty interface whose only member is an empty nested Marker class.
 */
package unnamed

interface Markers {

    class Marker
}
