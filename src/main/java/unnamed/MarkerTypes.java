/*
 * Groups nine empty nested interfaces that declare no members and act only as type markers.
 */
package unnamed;

public interface MarkerTypes {
    interface Tag {}

    interface Label {}

    interface Flag {}

    interface Mark {}

    interface Token {}

    interface Badge {}

    interface Stamp {}

    interface Sign {}

    interface Seal {}
}
