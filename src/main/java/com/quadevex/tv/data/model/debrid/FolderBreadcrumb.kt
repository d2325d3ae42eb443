package com.quadevex.tv.data.model.debrid

/** One step of the library path; a null folder is the library root. */
data class FolderBreadcrumb(
    val folder: DebridFileItem.Folder?,
    val name: String,
    val id: String? = folder?.id,
) {
    /** A crumb known only by the folder's id. */
    constructor(id: String, name: String) : this(null, name, id)
}
