package unnamed

import com.quadevex.tv.data.model.tmdb.TMDBCast

/** What a tap on a cast card does with that person. */
typealias CastClickListener = (TMDBCast) -> Unit
