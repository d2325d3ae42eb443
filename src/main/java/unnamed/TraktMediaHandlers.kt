package unnamed

import android.widget.Toast
import androidx.lifecycle.Observer
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment

/**
 * TraktMediaFragment's callbacks: tag 0 shows the previewed title in the hero; 1 shows the
 * category's titles as rows; 2 its title; 3 the loading state; 4 an error.
 */
class TraktMediaHandlers(private val fragment: TraktMediaFragment, private val tag: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(value: Any?) = onChanged(value)

    override fun onChanged(value: Any?) {
        when (tag) {
            0 -> (value as? ContentItem)?.let { fragment.bindContent(it) }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = (value as? List<ContentItem>).orEmpty()
                fragment.rowAdapter.setRows(
                    items.chunked(ROW_LENGTH).mapIndexed { index, chunk ->
                        ContentRow(title = if (index == 0) fragment.requireActivity().title.toString() else "", rowType = "my_trakt", items = chunk, index = index)
                    }
                )
                items.firstOrNull()?.let { fragment.itemObserver.showContent(it) }
            }
            2 -> fragment.requireActivity().title = value as? String
            3 -> fragment.view?.alpha = if (value == true) 0.6f else 1f
            else -> (value as? String)?.let { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
    }

    private companion object {
        const val ROW_LENGTH = 7
    }
}
