/*
 * An abstract base whose subclasses supply apply, and whose string form is fixed.
 */
package unnamed

abstract class IdentifiedObject {
    abstract fun apply(input: Any?): Any?

    final override fun toString(): String {
        // The string is the simple class name, then @, then ObjectAddress.of for this instance.
        return "${this.javaClass.simpleName}@${ObjectAddress.of(this)}"
    }
}
