/*
 * Fixed, ordered list of 18 movie genres, each pairing a lowercase, hyphenated slug with a numeric
 * id and a display name; as a Kotlin object it is built once and shared.
 */
package unnamed

/**
 * TMDB's movie genres, each with the slug that genre rows and the genre screen use.
 */
object GenreCatalog {
    data class Genre(val slug: String, val id: Int, val name: String)

    /**
     * Sorted by slug, and each slug and each id appears once, so either can serve as a lookup key.
     */
    val genres: List<Genre> = listOf(
        Genre("action", 28, "Action"),
        Genre("adventure", 12, "Adventure"),
        Genre("animation", 16, "Animation"),
        Genre("comedy", 35, "Comedy"),
        Genre("crime", 80, "Crime"),
        Genre("documentary", 99, "Documentary"),
        Genre("drama", 18, "Drama"),
        Genre("family", 10751, "Family"),
        Genre("fantasy", 14, "Fantasy"),
        Genre("history", 36, "History"),
        Genre("horror", 27, "Horror"),
        Genre("music", 10402, "Music"),
        Genre("mystery", 9648, "Mystery"),
        Genre("romance", 10749, "Romance"),
        Genre("science-fiction", 878, "Science Fiction"),
        Genre("thriller", 53, "Thriller"),
        Genre("war", 10752, "War"),
        Genre("western", 37, "Western"),
    )
}
