/*
 * Wraps a Java class for use without Kotlin reflection: equality and hash follow the wrapped
 * class, toString notes that reflection is unavailable, and reading members throws ud3.
 */
package unnamed

import kotlin.reflect.KCallable

@PublicApiMarker
class ReflectionClassImpl(
    override val jClass: Class<*>
) : be0 {

    override val members: Collection<KCallable<*>>
        get() = throw ud3()

    override fun equals(other: Any?): Boolean =
        other is ReflectionClassImpl && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        jClass.toString() + " (Kotlin reflection is not available)"
}
