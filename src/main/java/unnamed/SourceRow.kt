package unnamed

import com.quadevex.tv.data.model.StreamInfo

/** A row of the TV source list: a stream, or a titled separator such as the filtered-out section. */
sealed class SourceRow {
    data class Source(val streamInfo: StreamInfo) : SourceRow() {
        /** The stream's size ("4.2 GB"), empty when the scraper did not give one. */
        fun sizeLabel(): String = streamInfo.sizeLabel.orEmpty()
    }

    data class Separator(val title: String) : SourceRow()
}
