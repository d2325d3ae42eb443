/*
 * Builds the fixed list of row configurations for three screens. Every entry comes from one
 * factory, so all share the same flags and page size; only screen, position, type, title, content
 * type, presentation and the auth flag vary between them.
 */
package unnamed

import com.quadevex.tv.data.local.entity.RowConfigEntity

/**
 * The rows each screen ships with ("home", "movies", "tv_shows"). Row types are the ones the content
 * loader knows; contentType "movies"/"shows" narrows a row to one kind, null keeps both. Rows that
 * need a Trakt sign-in are hidden until there is one.
 */
object DefaultRowConfigs {
    /**
     * The id joins screen and row type, e.g. "movies_my_trakt", so a type can appear only once per
     * screen. Position fills both the default and the current position, so the starting order is
     * the default one. Every row is enabled, is a system row and pages 20 items.
     */
    private fun row(
        screen: String,
        position: Int,
        rowType: String,
        title: String,
        contentType: String? = null,
        presentation: String = "portrait",
        requiresAuth: Boolean = false,
        dataSourceUrl: String? = null,
    ) = RowConfigEntity(
        id = "${screen}_$rowType",
        screenType = screen,
        title = title,
        rowType = rowType,
        contentType = contentType,
        presentation = presentation,
        dataSourceUrl = dataSourceUrl,
        defaultPosition = position,
        position = position,
        enabled = true,
        requiresAuth = requiresAuth,
        pageSize = 20,
        isSystemRow = true,
    )

    /**
     * Eighteen rows in all. Positions run 0 to 7 on home and 0 to 4 on the other two screens, with
     * no gaps. No row sets dataSourceUrl, so all keep null.
     */
    val rows: List<RowConfigEntity> = listOf(
        row("home", 0, "continue_watching", "Continue Watching", presentation = "landscape", requiresAuth = true),
        row("home", 1, "trending_movies", "Trending Movies", "movies"),
        row("home", 2, "trending_shows", "Trending Shows", "shows"),
        row("home", 3, "networks", "Networks", presentation = "landscape"),
        row("home", 4, "popular_movies", "Popular Movies", "movies"),
        row("home", 5, "popular_shows", "Popular Shows", "shows"),
        row("home", 6, "my_trakt", "My Trakt", presentation = "landscape", requiresAuth = true),
        row("home", 7, "genres", "Genres", presentation = "landscape"),

        row("movies", 0, "continue_watching", "Continue Watching", "movies", presentation = "landscape", requiresAuth = true),
        row("movies", 1, "trending_movies", "Trending Movies", "movies"),
        row("movies", 2, "popular_movies", "Popular Movies", "movies"),
        row("movies", 3, "my_trakt", "My Movies", "movies", presentation = "landscape", requiresAuth = true),
        row("movies", 4, "genres", "Genres", "movies", presentation = "landscape"),

        row("tv_shows", 0, "continue_watching", "Continue Watching", "shows", presentation = "landscape", requiresAuth = true),
        row("tv_shows", 1, "trending_shows", "Trending Shows", "shows"),
        row("tv_shows", 2, "popular_shows", "Popular Shows", "shows"),
        row("tv_shows", 3, "networks", "Networks", "shows", presentation = "landscape"),
        row("tv_shows", 4, "my_trakt", "My Shows", "shows", presentation = "landscape", requiresAuth = true),
    )
}
