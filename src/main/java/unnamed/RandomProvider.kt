/*
 * RandomBase whose source() returns the Random held by a ThreadRandomHolder.
 */
package unnamed

import java.util.Random

class RandomProvider : RandomBase(0) {
    val randomHolder = ThreadRandomHolder()

    override fun source(): Random = randomHolder.get()
}
