package com.quadevex.tv

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.leanback.app.DetailsSupportFragment
import androidx.leanback.app.DetailsSupportFragmentBackgroundController
import androidx.leanback.widget.Action
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.DetailsOverviewRow
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter
import androidx.leanback.widget.FullWidthDetailsOverviewSharedElementHelper
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import com.bumptech.glide.Glide
import com.quadevex.tv.data.model.ContentItem
import java.util.Collections
import unnamed.BackdropTarget
import androidx.leanback.widget.OnActionClickedListener
import com.quadevex.tv.data.repository.ContentRepository
import unnamed.DescriptionPresenter
import unnamed.PosterTarget

class ContentDetailsFragment : DetailsSupportFragment() {

    internal lateinit var mDetailsBackground: DetailsSupportFragmentBackgroundController
    private lateinit var mPresenterSelector: ClassPresenterSelector
    private lateinit var mAdapter: ArrayObjectAdapter
    private var contentItem: ContentItem? = null
    
    companion object {
        private const val CARD_WIDTH = 274
        private const val CARD_HEIGHT = 274
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        mDetailsBackground = DetailsSupportFragmentBackgroundController(this)
        
        // Get content item from intent
        contentItem = requireActivity().intent.getParcelableExtra("content_item")
        
        // The lateinit adapters and selector stay unset on this path, so nothing after the return
        // may touch them.
        if (contentItem == null) {
            // If no content item, redirect back to main activity
            startActivity(Intent(requireContext(), MainActivity::class.java))
            return
        }
        
        mPresenterSelector = ClassPresenterSelector()
        mAdapter = ArrayObjectAdapter(mPresenterSelector)
        contentItem?.toString()

        // Create detail row with content info
        val detailsRow = DetailsOverviewRow(contentItem)
        detailsRow.setImageDrawable(requireContext().getDrawable(R.drawable.default_background))
        
        // Load poster image
        val width = Math.round(requireContext().applicationContext.resources.displayMetrics.density * CARD_WIDTH.toFloat())
        val height = Math.round(CARD_HEIGHT.toFloat() * requireContext().applicationContext.resources.displayMetrics.density)
        Glide.with(requireContext())
            .load(contentItem?.posterUrl)
            .centerCrop()
            .error(R.drawable.default_background)
            .into(PosterTarget(width, height, detailsRow, this))
        
        // Create action adapter for the detail actions
        val actionAdapter = ArrayObjectAdapter()
        
        // Watch Trailer actions
        actionAdapter.add(
            Action(
                1L,
                resources.getString(R.string.watch_trailer_1),
                resources.getString(R.string.watch_trailer_2)
            )
        )

        // Rent actions
        actionAdapter.add(
            Action(
                2L,
                resources.getString(R.string.rent_1),
                resources.getString(R.string.rent_2)
            )
        )

        // Buy actions
        actionAdapter.add(
            Action(
                3L,
                resources.getString(R.string.buy_1),
                resources.getString(R.string.buy_2)
            )
        )
        
        // Attach the actions
        detailsRow.actionsAdapter = actionAdapter
        
        // The details row is added before the related row, so it comes first.
        mAdapter.add(detailsRow)

        // Setup row presenter for description and actions
        val detailsPresenter = FullWidthDetailsOverviewRowPresenter(DescriptionPresenter())
        detailsPresenter.backgroundColor = requireContext().getColor(R.color.selected_background)
        
        val sharedElementHelper = FullWidthDetailsOverviewSharedElementHelper()
        sharedElementHelper.setSharedElementEnterTransition(activity, "hero")
        detailsPresenter.setListener(sharedElementHelper)
        detailsPresenter.isParticipatingEntranceTransition = true
        detailsPresenter.onActionClickedListener = OnActionClickedListener { action ->
            // Watch trailer (id 1) opens playback of this item; the other actions show their text.
            if (action.id == 1L) {
                startActivity(Intent(requireContext(), PlaybackActivity::class.java).putExtra("content_item", contentItem))
            } else {
                Toast.makeText(requireContext(), action.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        
        mPresenterSelector.addClassPresenter(
            DetailsOverviewRow::class.java,
            detailsPresenter
        )

        // Create related movies section
        val gridHeader = HeaderItem(resources.getString(R.string.related_movies))
        
        // Create grid items for the row
        val gridItemPresenter = ContentCardPresenter()
        val gridRowAdapter = ArrayObjectAdapter(gridItemPresenter)

        // Get some movies for the related row
        val list = (ContentRepository.movies.value as List<*>).toMutableList()
        // Collections.shuffle works in place, so the list must be mutable.
        Collections.shuffle(list)
        
        // Ten slots cycle through indices 0 to 4, so each of the first five shuffled items appears
        // twice; slots past the end of a shorter list stay empty.
        for (i in 0 until 10) {
            list.getOrNull(i % 5)?.let { gridRowAdapter.add(it) }
        }

        val gridRow = ListRow(gridHeader, gridRowAdapter)
        mAdapter.add(gridRow)

        mPresenterSelector.addClassPresenter(ListRow::class.java, ListRowPresenter())

        adapter = mAdapter

        // Setup background
        mDetailsBackground.enableParallax()
        // The backdrop is loaded only after enableParallax; the default background is used if
        // the load fails.
        Glide.with(requireContext())
            .asBitmap()
            .centerCrop()
            .error(R.drawable.default_background)
            .load(contentItem?.backdropUrl)
            .into(BackdropTarget(this))

        // Setup click listener
        onItemViewClickedListener = ItemClickListener()
    }
    
    /**
     * Opens a new DetailsActivity for a clicked ContentItem; other items are ignored.
     */
    private inner class ItemClickListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row?
        ) {
            // Every clicked row must be non-null, or this cast throws before the item is checked.
            row as Row
            if (item is ContentItem) {
                item.toString()
                // Start new details activity for related item
                val intent = Intent(requireContext(), DetailsActivity::class.java)
                // Same extra key that onCreate reads, so the new screen finds its item.
                intent.putExtra("content_item", item)

                val activity = requireActivity()
                // The transition starts from the clicked card's image, so itemViewHolder must be
                // non-null and hold an ImageCardView.
                val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    (itemViewHolder?.view as ImageCardView).mainImageView,
                    "hero"
                ).toBundle()
                startActivity(intent, bundle)
            }
        }
    }
}
