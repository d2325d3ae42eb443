/*
 * Renders ContentItem objects as focusable ImageCardViews in a Leanback row. onCreateViewHolder
 * loads the card colors and placeholder image from resources into the presenter's fields, then
 * builds a card that recolors itself when selected. onBindViewHolder fills in the title, a
 * subtitle and a fixed-size image loaded by Glide. onUnbindViewHolder cancels the Glide load and
 * clears the image before the card is recycled. The color fields have to be set by
 * onCreateViewHolder before any card is colored.
 */
package com.quadevex.tv

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.Presenter
import com.quadevex.tv.data.model.ContentItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlin.properties.Delegates

/**
 * Presenter for displaying a poster card in a row using an ImageCardView.
 * 16:9 card layout.
 */
class ContentCardPresenter : Presenter() {

    /**
     * Delegates.notNull throws if this is read before onCreateViewHolder assigns it, so
     * applyCardColors can only run after that assignment.
     */
    private var sSelectedBackgroundColor by Delegates.notNull<Int>()
    private var sDefaultBackgroundColor by Delegates.notNull<Int>()
    /**
     * Shared by every card for the loading state, a failed load and items with no poster.
     */
    private var placeholderDrawable: Drawable? = null

    companion object {
        /**
         * Pixel size given to each card's main image in onBindViewHolder, a 16:9 ratio.
         */
        private val cardWidth = 313
        private val cardHeight = 176
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        val contentItem = item as ContentItem
        val cardView = viewHolder.view as ImageCardView

        cardView.titleText = contentItem.title

        // Build subtitle: "Year • Rating • Duration"
        val subtitleParts = buildList {
            // Missing parts are dropped rather than left blank, so 2021, null and 118 give "2021 •
            // 118m", and all three null give an empty subtitle.
            contentItem.year?.let { add(it) }
            contentItem.certification?.let { add(it) }
            // The runtime gets an "m" suffix, so 118 shows as "118m".
            contentItem.runtime?.let { add("${it}m") }
        }
        cardView.contentText = subtitleParts.joinToString(" • ")

        // 16:9 card image size
        val lp = cardView.mainImageView.layoutParams
        lp.width = cardWidth
        lp.height = cardHeight
        cardView.mainImageView.layoutParams = lp

        // Load poster via Glide with placeholder
        cardView.mainImageView?.let { iv ->
            if (contentItem.posterUrl != null) {
                // Glide decodes at 342x513 and center-crops, then the ImageView shows the result
                // at the 313x176 card size set above.
                Glide.with(viewHolder.view.context)
                    .load(contentItem.posterUrl)
                    .override(342, 513)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade(150))
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .into(iv)
            } else {
                // Clearing cancels any load still pending on this recycled view, so an older
                // poster cannot replace the placeholder later.
                Glide.with(viewHolder.view.context).clear(iv)
                iv.setImageDrawable(placeholderDrawable)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        // Colors are read again for every new view holder, and each read overwrites the same
        // presenter-wide fields.
        sDefaultBackgroundColor = parent.context.getColor(R.color.default_background)
        sSelectedBackgroundColor = parent.context.getColor(R.color.selected_background)
        placeholderDrawable = parent.context.getDrawable(R.drawable.movie)

        // Card view that recolors itself when its selection changes
        val cardView = object : ImageCardView(parent.context) {
            // Recolors before calling super, so the background matches the new selection state as
            // soon as it changes.
            override fun setSelected(selected: Boolean) {
                applyCardColors(this, selected)
                super.setSelected(selected)
            }
        }

        cardView.isFocusable = true
        cardView.isFocusableInTouchMode = true
        // Starts every new card in the unselected color.
        applyCardColors(cardView, false)
        return Presenter.ViewHolder(cardView)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        val cardView = viewHolder.view as ImageCardView
        // Release the Glide request and image so a recycled card doesn't show a stale poster.
        cardView.mainImageView?.let { iv ->
            Glide.with(viewHolder.view.context).clear(iv)
            // Clears the image after the clear call so the recycled card shows nothing until it is
            // bound again.
            iv.setImageDrawable(null)
        }
        cardView.badgeImage = null
    }

    private fun applyCardColors(cardView: ImageCardView, selected: Boolean) {
        // Picks one color for both the card background and its info area, so the two always match.
        val color = if (selected) sSelectedBackgroundColor else sDefaultBackgroundColor
        cardView.setBackgroundColor(color)
        cardView.setInfoAreaBackgroundColor(color)
    }
}
