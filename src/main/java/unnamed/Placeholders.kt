/*
 * Empty class holding one empty nested class, Placeholder, and nothing else.
 */
package unnamed

class Placeholders {

    class Placeholder
}
