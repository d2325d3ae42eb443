package unnamed

import com.quadevex.tv.data.model.tmdb.TMDBCast

/** The season chips of the details screen (ShowDetailsApplier's name for them). */
typealias SeasonAdapter = SeasonChipAdapter

/** What a click on a cast card does. */
typealias CastClickListener = (TMDBCast) -> Unit
