/*
 * Holds a mutable list of nullable items, exposed as a Java field.
 */
package unnamed

import java.util.ArrayList

class ContentBucket {
    @JvmField
    val items = ArrayList<Any?>()
}
