package unnamed

import com.quadevex.tv.data.model.StreamInfo

/**
 * Rows of the phone source list: a numbered stream, or a separator above the filtered-out ones.
 */
sealed class SourceListItem {
    data class Source(val stream: StreamInfo, val number: Int) : SourceListItem() {
        val sizeLabel: String get() = stream.sizeLabel.orEmpty()
    }

    data class Separator(val text: String) : SourceListItem()

    companion object {
        /** A stream row, under the name the sources screen builds it by. */
        fun Stream(stream: StreamInfo, number: Int): SourceListItem = Source(stream, number)

        /** A separator row, under the name the sources screen builds it by. */
        fun Header(text: String): SourceListItem = Separator(text)
    }
}
