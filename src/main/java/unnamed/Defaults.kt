/*
 * Empty class nesting an empty Builder; neither declares any members.
 */
package unnamed

class Defaults {

    class Builder {
    }
}
