package unnamed

import com.quadevex.tv.data.model.tmdb.TMDBSeason

class SeasonNumberComparator : Comparator<TMDBSeason> {
    override fun compare(o1: TMDBSeason, o2: TMDBSeason): Int {
        val s1 = o1.seasonNumber
        val s2 = o2.seasonNumber
        // Orders by seasonNumber only; a null number sorts first.
        return compareValues(s1, s2)
    }
}
