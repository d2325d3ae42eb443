/*
 * Single-method callback types, each usable as a lambda, taking a library entry, an Int position
 * or a chosen file.
 */
package unnamed

import com.quadevex.tv.data.model.debrid.DebridFileItem

/** Callbacks of the library rows (DebridLibraryAdapter / DebridSectionAdapter). */
fun interface ItemClickListener {
    fun onItemClick(item: DebridFileItem)
}

fun interface MediaClickListener {
    fun onMediaClick(position: Int)
}

fun interface DebridFileClickListener {
    fun onFileClick(file: DebridFileItem.File)
}
