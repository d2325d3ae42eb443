/*
 * Class with no members and an empty companion object.
 */
package unnamed

class NestedHolder {
    companion object
}
