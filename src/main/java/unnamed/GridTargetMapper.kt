package unnamed

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktMediaList

/**
 * Maps ContentItem and ContentRow to navigation targets.
 *
 * This centralizes the logic for determining where to navigate when users
 * interact with content items or row headers.
 */
object GridTargetMapper {
    
    /**
     * Sealed class representing different navigation targets.
     */
    sealed class GridTarget {
        /** Navigate to movie/TV show details */
        data class Details(
            @JvmField val item: ContentItem,
            @JvmField val tmdbId: Int,
            @JvmField val contentType: String
        ) : GridTarget()
        
        /** Navigate to network-filtered grid */
        data class NetworkGrid(
            @JvmField val networkId: String,
            @JvmField val title: String
        ) : GridTarget()
        
        /** Navigate to genre-filtered grid */
        data class GenreGrid(
            @JvmField val genreSlug: String,
            @JvmField val title: String
        ) : GridTarget()

        /** Navigate to a Trakt user's list grid */
        data class TraktListGrid(
            @JvmField val username: String,
            @JvmField val listId: String,
            @JvmField val title: String,
            @JvmField val traktUrl: String
        ) : GridTarget()

        /** Navigate to My Trakt list grid */
        data class MyTraktGrid(
            @JvmField val category: String,
            @JvmField val title: String
        ) : GridTarget()
        
        /** Placeholder item - no navigation action */
        object Placeholder : GridTarget()
        
        /** Unknown/unsupported target */
        data class Unknown(val item: ContentItem) : GridTarget()
    }
    
    /**
     * Map a ContentItem to a navigation target (for row click handlers).
     *
     * Handles navigation based on ItemType:
     * - MOVIE/TV_SHOW -> Details screen
     * - NETWORK -> Network-filtered grid
     * - GENRE -> Genre-filtered grid
     * - TRAKT_LIST -> My Trakt list grid
     * - COLLECTION/DIRECTOR with a Trakt list URL -> Trakt list grid
     * - PERSON -> Unknown
     * - PLACEHOLDER -> No navigation
     */
    @JvmStatic fun toGridTarget(item: ContentItem): GridTarget {
        // Order matters: placeholder is checked first, then content, and only then itemType, so a
        // placeholder never navigates even if it is also content.
        return when {
            // Placeholder items - no navigation
            item.isPlaceholder -> GridTarget.Placeholder
            
            // Actual content - navigate to details
            item.isContent -> {
                // Every type other than TV_SHOW is sent as "movie".
                GridTarget.Details(
                    item = item,
                    tmdbId = item.tmdbId,
                    contentType = if (item.itemType == ContentItem.ItemType.TV_SHOW) "tv" else "movie"
                )
            }
            
            // Navigation items based on type
            else -> when (item.itemType) {
                ContentItem.ItemType.NETWORK -> {
                    // For networks imdbId holds a "network:"-prefixed id that is stripped, e.g.
                    // "network:abc" gives "abc"; a null id gives an empty networkId instead of
                    // Unknown.
                    val slug = item.imdbId?.removePrefix("network:") ?: ""
                    GridTarget.NetworkGrid(
                        networkId = slug,
                        title = item.title
                    )
                }
                
                ContentItem.ItemType.GENRE -> {
                    // The slug is taken from imdbId unchanged; null gives an empty slug instead of
                    // Unknown.
                    val slug = item.imdbId ?: ""
                    GridTarget.GenreGrid(
                        genreSlug = slug,
                        title = item.title
                    )
                }

                // Known Trakt list -> My Trakt list grid
                ContentItem.ItemType.TRAKT_LIST -> {
                    // Ids that TraktMediaList.fromId does not recognise fall back to Unknown; the
                    // enum name, not the raw id, is passed on.
                    val category = TraktMediaList.fromId(item.imdbId)
                    if (category != null) {
                        GridTarget.MyTraktGrid(
                            category = category.name,
                            title = item.title
                        )
                    } else {
                        GridTarget.Unknown(item)
                    }
                }

                // User list - navigate to Trakt list grid
                ContentItem.ItemType.COLLECTION, ContentItem.ItemType.DIRECTOR -> {
                    // Here imdbId carries a Trakt list URL. find matches anywhere in the string
                    // and the host must be https trakt.tv; ".../users/u1/lists/top-10?x=1" gives
                    // username u1 and listId top-10, since the query is excluded.
                    val url = item.imdbId
                    if (url != null) {
                        // Try to parse from trakt URL
                        val match = "https://trakt\\.tv/users/([^/]+)/lists/([^/?]+)".toRegex().find(url)
                        if (match != null) {
                            val (username, listId) = match.destructured
                            GridTarget.TraktListGrid(
                                username = username,
                                listId = listId,
                                title = item.title,
                                traktUrl = url
                            )
                        } else {
                            GridTarget.Unknown(item)
                        }
                    } else {
                        GridTarget.Unknown(item)
                    }
                }

                // Persons map to Unknown, the same as the catch-all branch.
                ContentItem.ItemType.PERSON -> {
                    GridTarget.Unknown(item)
                }
                
                else -> GridTarget.Unknown(item)
            }
        }
    }
    
    /**
     * Map a ContentRow header to a grid target.
     *
     * Returns null for the continue-watching row.
     */
    fun toRowTarget(row: ContentRow, contentType: String): RowGridTarget? {
        // Every row except continue_watching gets a target; a missing dataSourceUrl becomes an
        // empty string, and sourceType keeps its "row_content" default.
        return when (row.rowType) {
            "continue_watching" -> null  // No grid for continue watching
            else -> RowGridTarget(
                title = row.title,
                rowType = row.rowType,
                contentType = contentType,
                dataSourceUrl = row.dataSourceUrl ?: ""
            )
        }
    }
    
    /**
     * Target for viewing a row's content in a full grid.
     */
    data class RowGridTarget(
        val title: String,
        val sourceType: String = "row_content",
        val rowType: String,
        val contentType: String,
        val dataSourceUrl: String
    )
}
