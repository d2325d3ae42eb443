package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.quadevex.tv.DetailsActivity
import com.quadevex.tv.data.model.ContentItem

/** Where a card of a title list leads: its details. */
object ContentItemRouter {
    fun navigate(fragment: Fragment, item: ContentItem, @Suppress("UNUSED_PARAMETER") posterView: ImageView) {
        if (item.isContent) DetailsActivity.launch(fragment.requireContext(), item)
    }
}

/** The hero line of a title list: its metadata. */
object HeroFormatter {
    fun bind(view: TextView, item: ContentItem) = HeroPanelBinder.bindMetadata(view, item)
}

/** Pads the view by the system bars' insets on top of its own padding. */
fun View.applySystemInsetsPadding() {
    val start = paddingLeft
    val top = paddingTop
    val end = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(start + bars.left, top + bars.top, end + bars.right, bottom + bars.bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
