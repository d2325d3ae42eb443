/*
 * Groups a nested, member-less Empty class inside an otherwise empty ResultHolder.
 */
package unnamed

class ResultHolder {

    class Empty

}
