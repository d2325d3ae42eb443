/*
 * A contract for looking up sources by media id, checking keys, and setting a listener.
 */
package unnamed

import java.util.ArrayList

@Keep
interface SourceStore {
    fun setListener(cb: Prerequisite?)
    fun findSources(mediaId: String): ArrayList<Any?>
    fun hasSource(key: String): Boolean
    fun isSourceFiltered(key: String): Boolean
}
