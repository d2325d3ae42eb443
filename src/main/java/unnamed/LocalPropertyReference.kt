/*
 * Property reference for local variables whose get, set and owner all throw
 * UnsupportedOperationException, so such references cannot be read, written or traced to a
 * container.
 */
package unnamed

import kotlin.reflect.KDeclarationContainer

@PublicApiMarker
public open class LocalPropertyReference : PropertyReferenceBase() {
    override fun get(): Any? {
        throw UnsupportedOperationException("Not supported for local property reference.")
    }

    override val owner: KDeclarationContainer
        get() = throw UnsupportedOperationException("Not supported for local property reference.")

    override fun set(value: Any?) {
        throw UnsupportedOperationException("Not supported for local property reference.")
    }
}
