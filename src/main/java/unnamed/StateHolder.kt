/*
 * Groups a nested, member-less Empty class inside an otherwise empty StateHolder.
 */
package unnamed

class StateHolder {

    class Empty

}
