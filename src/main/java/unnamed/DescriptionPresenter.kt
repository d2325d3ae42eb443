package unnamed

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter
import com.quadevex.tv.data.model.ContentItem

/** The text beside the details poster: title, year and overview of the [ContentItem]. */
class DescriptionPresenter : AbstractDetailsDescriptionPresenter() {
    override fun onBindDescription(vh: ViewHolder, item: Any) {
        val content = item as ContentItem
        vh.title.text = content.title
        vh.subtitle.text = content.year
        vh.body.text = content.overview
    }
}
