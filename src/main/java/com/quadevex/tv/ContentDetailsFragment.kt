package com.quadevex.tv

import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.ai
import androidx.leanback.widget.am
import androidx.leanback.widget.bo
import androidx.leanback.widget.cj
import androidx.leanback.widget.cq
import androidx.leanback.widget.v
import com.bumptech.glide.Glide
import com.quadevex.tv.data.model.ContentItem
import java.lang.ref.WeakReference
import java.util.Collections
import unnamed.ActivityTransitionOptions
import unnamed.BackdropTarget
import unnamed.BaseDetailsFragment
import unnamed.CallbackDispatcher
import unnamed.ContentRepository
import unnamed.DescriptionPresenter
import unnamed.DetailsBackgroundController
import unnamed.ItemClickedListener
import unnamed.ListRowItem
import unnamed.ObjectListAdapter
import unnamed.PlaybackEvent
import unnamed.PosterTarget
import unnamed.RowHeader
import unnamed.RowItem
import unnamed.RowPresenterSelector

class ContentDetailsFragment : BaseDetailsFragment() {

    private lateinit var mDetailsBackground: DetailsBackgroundController
    private lateinit var mPresenterSelector: RowPresenterSelector
    private lateinit var mAdapter: ObjectListAdapter
    private var contentItem: ContentItem? = null
    
    companion object {
        private const val CARD_WIDTH = 274
        private const val CARD_HEIGHT = 274
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        mDetailsBackground = DetailsBackgroundController(this)
        
        // Get content item from intent
        contentItem = requireActivity().intent.getParcelableExtra("content_item")
        
        // The lateinit adapters and selector stay unset on this path, so nothing after the return
        // may touch them.
        if (contentItem == null) {
            // If no content item, redirect back to main activity
            startActivity(Intent(requireContext(), MainActivity::class.java))
            return
        }
        
        mPresenterSelector = RowPresenterSelector()
        mAdapter = ObjectListAdapter(mPresenterSelector)
        contentItem?.toString()

        // Create detail row with content info
        val detailsRow = v(contentItem)
        detailsRow.c(requireContext().getDrawable(R.drawable.default_background))
        
        // Load poster image
        val width = Math.round(requireContext().applicationContext.resources.displayMetrics.density * CARD_WIDTH.toFloat())
        val height = Math.round(CARD_HEIGHT.toFloat() * requireContext().applicationContext.resources.displayMetrics.density)
        Glide.with(requireContext())
            .load(contentItem?.posterUrl)
            .centerCrop()
            .error(R.drawable.default_background)
            .into(PosterTarget(width, height, detailsRow, this))
        
        // Create action adapter for the detail actions
        val actionAdapter = ObjectListAdapter()
        
        // Watch Trailer actions
        actionAdapter.add(
            PlaybackEvent(
                1L,
                resources.getString(R.string.watch_trailer_1),
                resources.getString(R.string.watch_trailer_2)
            )
        )

        // Rent actions
        actionAdapter.add(
            PlaybackEvent(
                2L,
                resources.getString(R.string.rent_1),
                resources.getString(R.string.rent_2)
            )
        )

        // Buy actions
        actionAdapter.add(
            PlaybackEvent(
                3L,
                resources.getString(R.string.buy_1),
                resources.getString(R.string.buy_2)
            )
        )
        
        // Attach the actions and notify the row's live listeners, dropping cleared ones
        if (actionAdapter !== detailsRow.f) {
            detailsRow.f = actionAdapter
            // A presenter selector the action adapter already has is kept; the row's is only a
            // fallback.
            if (actionAdapter.presenterSelector == null) {
                actionAdapter.setPresenterSelector(detailsRow.e)
            }
            if (detailsRow.d != null) {
                var i = 0
                // i advances only for a kept listener, because removeAt shifts the next entry into
                // slot i.
                while (i < detailsRow.d.size) {
                    val listener = (detailsRow.d[i] as WeakReference<*>).get() as v.a?
                    if (listener == null) {
                        detailsRow.d.removeAt(i)
                        continue
                    }
                    listener.a(detailsRow)
                    i++
                }
            }
        }
        
        // The details row is added before the related row, so it comes first.
        mAdapter.add(detailsRow)

        // Setup row presenter for description and actions
        val detailsPresenter = ai(DescriptionPresenter())
        detailsPresenter.h = requireContext().getColor(R.color.selected_background)
        detailsPresenter.i = true
        
        val sharedElementHelper = am()
        sharedElementHelper.a = WeakReference(null)
        sharedElementHelper.e = true
        sharedElementHelper.a(activity)
        detailsPresenter.j = sharedElementHelper
        detailsPresenter.k = true
        detailsPresenter.g = CallbackDispatcher(this, 15)
        
        mPresenterSelector.addPresenter(
            v::class.java,
            detailsPresenter
        )

        // Create related movies section
        val gridHeader = RowHeader(resources.getString(R.string.related_movies))
        
        // Create grid items for the row
        val gridItemPresenter = ContentCardPresenter()
        val gridRowAdapter = ObjectListAdapter(gridItemPresenter)

        // Get some movies for the related row
        val list = ContentRepository.movies.value as List<*>
        // Collections.shuffle works in place, so the list must be mutable.
        Collections.shuffle(list)
        
        // Ten slots cycle through indices 0 to 4, so each of the first five shuffled items appears
        // twice and the list needs at least five items.
        for (i in 0 until 10) {
            gridRowAdapter.add(list[i % 5])
        }

        val gridRow = ListRowItem(gridHeader, gridRowAdapter)
        mAdapter.add(gridRow)

        mPresenterSelector.addPresenter(ListRowItem::class.java, bo())

        setDetailsAdapter(mAdapter)

        // Setup background
        mDetailsBackground.prepareBackground()
        // The backdrop is loaded only after prepareBackground; the default background is used if
        // the load fails.
        Glide.with(requireContext())
            .asBitmap()
            .centerCrop()
            .error(R.drawable.default_background)
            .load(contentItem?.backdropUrl)
            .into(BackdropTarget(this))

        // Setup click listener
        val clickListener = ItemClickListener()
        if (onItemClickedListener !== clickListener) {
            onItemClickedListener = clickListener
            rowsFragment?.setOnItemClickedListener(clickListener)
        }
    }
    
    /**
     * Opens a new DetailsActivity for a clicked ContentItem; other items are ignored.
     */
    private inner class ItemClickListener : ItemClickedListener {
        override fun onItemClicked(
            itemViewHolder: cj.a?,
            item: Any?,
            rowViewHolder: cq.b,
            row: Any?
        ) {
            // Every clicked row must be a RowItem, or this cast throws before the item is checked.
            row as RowItem
            if (item is ContentItem) {
                item.toString()
                // Start new details activity for related item
                val intent = Intent(requireContext(), DetailsActivity::class.java)
                // Same extra key that onCreate reads, so the new screen finds its item.
                intent.putExtra("content_item", item)

                val activity = requireActivity()
                // The transition starts from the clicked card's image, so itemViewHolder must be
                // non-null and hold an ImageCardView.
                val bundle = ActivityTransitionOptions.makeSceneTransition(
                    activity,
                    (itemViewHolder?.a as ImageCardView).mainImageView
                ).toBundle()
                startActivity(intent, bundle)
            }
        }
    }
}
