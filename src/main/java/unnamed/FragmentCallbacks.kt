package unnamed

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment

/** Card callbacks that act on a fragment (tag 10: a long press opens the title's menu). */
class FragmentCallbacks(private val fragment: TraktMediaFragment, private val tag: Int) : (ContentItem) -> Unit {
    override fun invoke(item: ContentItem) {
        when (tag) {
            10 -> fragment.rowController.show(item, null)
        }
    }
}
