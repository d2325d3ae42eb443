/*
 * Describes one content row and carries its mutable paging state. A data-class copy shares the
 * same items list rather than duplicating it.
 */
package unnamed

data class ContentRowState<T>(
    val category: String,
    val title: String,
    val rowType: String,
    val contentType: String?,
    val dataSourceUrl: String?,
    val presentation: Presentation,
    val pageSize: Int,
    val items: MutableList<T> = mutableListOf(),
    var currentPage: Int = 0,
    var hasMore: Boolean = true,
    var isLoading: Boolean = false,
    var prefetchingPage: Int? = null,
    var isLoadingMore: Boolean = false
)
