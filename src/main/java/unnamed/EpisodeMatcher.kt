package unnamed

/**
 * Finds the file of one episode among the file names of a season pack, by the usual release
 * patterns: S01E02, 1x02, "Season 1 Episode 2".
 */
object EpisodeMatcher {
    private val PATTERNS = listOf(
        Regex("""s(\d{1,2})[ ._-]?e(\d{1,3})(?!\d)""", RegexOption.IGNORE_CASE),
        Regex("""(?<!\d)(\d{1,2})x(\d{1,3})(?!\d)""", RegexOption.IGNORE_CASE),
        Regex("""season[ ._-]?(\d{1,2})[ ._-]*episode[ ._-]?(\d{1,3})(?!\d)""", RegexOption.IGNORE_CASE),
    )

    /** True when [name] carries [season] and [episode] in one of the patterns. */
    fun matches(name: String, season: Int, episode: Int): Boolean {
        val base = name.substringAfterLast('/')
        return PATTERNS.any { pattern ->
            pattern.findAll(base).any { m ->
                m.groupValues[1].toInt() == season && m.groupValues[2].toInt() == episode
            }
        }
    }

    /** The first name that matches, or null. */
    fun findEpisodeName(names: List<String>, season: Int, episode: Int): String? =
        names.firstOrNull { matches(it, season, episode) }

    fun findEpisodeFilename(filenames: List<String>, season: Int, episode: Int): String? =
        findEpisodeName(filenames, season, episode)
}
