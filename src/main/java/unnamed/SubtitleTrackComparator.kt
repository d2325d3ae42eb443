/*
 * Orders subtitle candidates first with the given comparator. When that comparator reports a tie,
 * the higher score comes first.
 */
package unnamed

import com.quadevex.tv.data.subtitle.SubtitleSelector

class SubtitleTrackComparator<T>(
    private val comparator: Comparator<T>
) : Comparator<SubtitleSelector.Candidate> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: SubtitleSelector.Candidate, b: SubtitleSelector.Candidate): Int {
        val comparison = comparator.compare(a as T, b as T)
        if (comparison != 0) return comparison
        // Arguments are swapped so higher scores sort earlier, for example score 5 before 3.
        return compareValues(b.score, a.score)
    }
}
