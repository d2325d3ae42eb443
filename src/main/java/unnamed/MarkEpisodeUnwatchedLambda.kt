/*
 * On invoke, marks the captured show's season and episode unwatched via the owner's repository,
 * returning its Boolean result.
 */
package unnamed

internal class MarkEpisodeUnwatchedLambda(
    private val owner: TraktSyncViewModel,
    private val showId: Int,
    private val seasonNumber: Int,
    private val episodeNumber: Int
) {
    suspend operator fun invoke(): Boolean {
        return owner.traktSyncRepository.markEpisodeUnwatched(showId, seasonNumber, episodeNumber)
    }
}
