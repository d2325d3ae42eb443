package unnamed

/**
 * A place MainActivity.navigate can go: the id of a destination in the TV navigation graph.
 */
interface NavigationItem {
    val destinationId: Int
}
