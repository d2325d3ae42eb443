/*
 * Reads a skip duration from text, saves it through the player settings repository, and then
 * applies it to the playback fragment.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class UpdateSkipDurationCoroutine(val viewModel: PlaybackFragment, val input: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Text that is not an integer falls back to 30. For example, "15" gives 15 while "abc" or
        // "" gives 30.
        val duration = input.toIntOrNull() ?: 30
        viewModel.playerSettingsRepository.updateSkipDuration(duration)
        // The field is set after the repository update and before applySkipDuration is called.
        viewModel.skipDuration = duration
        viewModel.applySkipDuration()
    }
}
