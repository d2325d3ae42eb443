/*
 * Builds a Leanback browse screen. On activity creation it attaches a BackgroundManager, measures
 * the display, and fills the adapter with six content rows from ContentCatalog plus a text-only
 * preferences row. Selecting a content card records its backdropUrl and restarts a coroutine that
 * runs BackdropLoader. After its delay, that loader reads the URL, mMetrics and defaultBackground
 * back from this fragment. Clicking a card opens DetailsActivity with a shared-element transition,
 * while preference strings either open BrowseErrorActivity or show a toast.
 */
package com.quadevex.tv

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.leanback.app.BackgroundManager
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.lifecycleScope

import com.quadevex.tv.data.model.ContentItem

import java.util.Collections

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ContentCatalog

/**
 * Home screen showing content rows and a preferences row.
 */
class BrowseFragment : BrowseSupportFragment() {
 var backgroundManager: BackgroundManager? = null
 var defaultBackground: Drawable? = null
 /**
  * Filled in onActivityCreated before any listener is installed, so BackdropLoader can read it
  * once a selection happens; reading it earlier throws UninitializedPropertyAccessException.
  */
 lateinit var mMetrics: DisplayMetrics
 var backdropUrl: String? = null
 /**
  * Holds the pending backdrop load. Cancelling it before launching a new one means that with quick
  * D-pad moves, only the last selection's load survives the 300 ms wait.
  */
 var backdropJob: Job? = null

 override fun onActivityCreated(savedInstanceState: Bundle?) {
 super.onActivityCreated(savedInstanceState)

 // Setup background manager
 val activity = requireActivity()
 backgroundManager = BackgroundManager.getInstance(activity)
 backgroundManager?.attach(requireActivity().window)

 defaultBackground = requireContext().getDrawable(R.drawable.default_background)
 mMetrics = DisplayMetrics()
 requireActivity().windowManager.defaultDisplay.getMetrics(mMetrics)

 // Set title
 title = getString(R.string.browse_title)

 // Configure header
 headersState = HEADERS_ENABLED
 isHeadersTransitionOnBackEnabled = true
 brandColor = requireContext().getColor(R.color.fastlane_background)
 val searchColor = requireContext().getColor(R.color.search_opaque)
 searchAffordanceColor = searchColor

 // Setup adapter
 val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())

 // Create card presenter
 val cardPresenter = ContentCardPresenter()

 // Content rows from shared data source
 val cycleSource: List<ContentItem> =
 ContentCatalog.items
 // Needs ContentCatalog.categories to have at least 6 entries and items at least 5, or indexing
 // throws. Each row gets 15 cards cycling through the first five items of its list: for j = 0..14,
 // j % 5 gives 0,1,2,3,4,0,1,... so each of those five items appears three times.
 for (i in 0 until 6) {
 val listRowAdapter = ArrayObjectAdapter(cardPresenter)
 // list is a copy of ContentCatalog.items. Row 0 keeps catalog order, and each later row
 // shuffles its own copy.
 val list = cycleSource.toMutableList()
 if (i!= 0) {
 Collections.shuffle(list)
 }
 for (j in 0 until 15) {
 listRowAdapter.add(list[j % 5])
 }
 val header = HeaderItem(ContentCatalog.categories[i])
 rowsAdapter.add(ListRow(header, listRowAdapter))
 }

 // Preferences row with Error Fragment demo
 val preferencesHeader = HeaderItem("PREFERENCES")
 val gridPresenter = TextPresenter()
 val gridRowAdapter = ArrayObjectAdapter(gridPresenter)
 gridRowAdapter.add(resources.getString(R.string.grid_view))
 gridRowAdapter.add(getString(R.string.error_fragment))
 gridRowAdapter.add(resources.getString(R.string.personal_settings))
 rowsAdapter.add(ListRow(preferencesHeader, gridRowAdapter))

 adapter = rowsAdapter

 // Setup search
 setOnSearchClickedListener {
 Toast.makeText(requireContext(), getString(R.string.search_hint), Toast.LENGTH_SHORT).show()
 }

 // Set item click listener
 onItemViewClickedListener = ItemClickListener()
 onItemViewSelectedListener = ItemSelectedListener()
 }

 override fun onDestroyView() {
 // Cancels any pending backdrop load before the view goes away; the job also runs in
 // viewLifecycleOwner's scope, which ends with the view.
 backdropJob?.cancel()
 super.onDestroyView()
 }

 inner class ItemSelectedListener : OnItemViewSelectedListener {
  override fun onItemSelected(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder, row: Row) {
 if (item is ContentItem) {
 backdropUrl = item.backdropUrl
 backdropJob?.cancel()
 // The coroutine does not capture item; BackdropLoader re-reads backdropUrl after its delay, which
 // is why the field is set first.
 backdropJob = viewLifecycleOwner.lifecycleScope.launch {
 BackdropLoader(this@BrowseFragment).load()
 }
 }
 }
 }

 inner class ItemClickListener : OnItemViewClickedListener {
  override fun onItemClicked(itemViewHolder: Presenter.ViewHolder, item: Any, rowViewHolder: RowPresenter.ViewHolder, row: Row) {
 // The cast below needs content cards to be ImageCardView instances; the item travels under the
 // content_item extra and the shared element is named hero.
 if (item is ContentItem) {
 // Navigate to details screen with content item
 val intent = Intent(requireContext(), DetailsActivity::class.java).apply {
 putExtra("content_item", item)
 }

 // Create transition animation using shared element  
 val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
 requireActivity(),
 (itemViewHolder.view as ImageCardView).mainImageView,
 "hero"
 ).toBundle()

 startActivity(intent, bundle)
 } else if (item is String) {
 // Matches by contains on the localized error_fragment string; the grid view and personal settings
 // entries fall through to a toast that shows their text.
 if (item.contains(getString(R.string.error_fragment))) {
 val intent = Intent(requireContext(), BrowseErrorActivity::class.java)
 startActivity(intent)
 } else {
 Toast.makeText(requireContext(), item, Toast.LENGTH_SHORT).show()
 }
 }
 }
 }

 inner class TextPresenter : Presenter() {
  override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
 val view = TextView(parent.context).apply {
 // ViewGroup.LayoutParams takes pixels, so tiles are 200 by 200 pixels whatever the screen
 // density; they are made focusable so Leanback focus navigation can land on them.
 layoutParams = ViewGroup.LayoutParams(200, 200)
 isFocusable = true
 isFocusableInTouchMode = true
 setBackgroundColor(requireContext().getColor(R.color.default_background))
 setTextColor(Color.WHITE)
 gravity = Gravity.CENTER
 }
 return Presenter.ViewHolder(view)
 }

  override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
 (viewHolder.view as TextView).text = item as String
 }

  override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
 // No cleanup needed for text view
 }
 }
}
