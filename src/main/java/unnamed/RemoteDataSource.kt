/*
 * Declares a source that accepts a listener and fetches items by name.
 */
package unnamed

import java.util.ArrayList

interface RemoteDataSource {
    fun setListener(listener: NamedValue)

    fun fetchItemsByName(name: String): ArrayList<*>
}
