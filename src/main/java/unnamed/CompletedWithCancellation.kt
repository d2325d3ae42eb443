/*
 * Value type where every instance equals every other and hashes by its class, so all instances are
 * interchangeable.
 */
package unnamed

class CompletedWithCancellation {
    override fun equals(other: Any?): Boolean = this === other || other is CompletedWithCancellation

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "CompletedWithCancellation(result=null, onCancellation=null)"
}
