package unnamed

// Names the phone details screen and its episode list use for pieces defined elsewhere.
typealias EpisodeWithWatchState = com.quadevex.tv.ui.mobile.details.EpisodeItem
typealias PosterRowAdapter = ContentItemAdapter
/** Work the details screen starts and may cancel. */
typealias PendingTask = kotlinx.coroutines.Job
