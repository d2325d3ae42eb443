/*
 * Serializable RandomBase whose getRandom always returns null; Serialized is empty.
 */
package unnamed

import java.io.Serializable
import java.util.Random

internal class SerializableRandom : RandomBase(), Serializable {

    override fun getRandom(): Random? = null

    class Serialized
}
