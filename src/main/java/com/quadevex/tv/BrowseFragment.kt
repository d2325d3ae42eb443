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

import androidx.leanback.widget.SearchOrbView
import androidx.leanback.widget.bo
import androidx.leanback.widget.cj
import androidx.leanback.widget.cq
import androidx.lifecycle.lifecycleScope

import com.quadevex.tv.data.model.ContentItem

import java.util.Collections

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ContentCatalog
import unnamed.am1
import unnamed.cn5
import unnamed.iq2
import unnamed.j10
import unnamed.mj
import unnamed.mn4
import unnamed.nn4
import unnamed.vi3
import unnamed.wt
import unnamed.y6
import unnamed.yt
import unnamed.yx2

/**
 * Home screen showing content rows and a preferences row.
 */
class BrowseFragment : j10() {
 /**
  * Null until onActivityCreated runs; it is then reused or built, as below.
  */
 var backgroundManager: yt? = null
 var defaultBackground: Drawable? = null
 lateinit var mMetrics: DisplayMetrics
 var backdropUrl: String? = null
 var backdropJob: Job? = null

 override fun onActivityCreated(savedInstanceState: Bundle?) {
 super.onActivityCreated(savedInstanceState)

 // Setup background manager
 val activity = requireActivity()
 // A new instance is built only when no fragment sits under the tag "yt" or its k is null.
 val existingFragment = activity.fragmentManager.findFragmentByTag("yt") as wt?
 backgroundManager = existingFragment?.k ?: yt(activity)
 backgroundManager?.a(requireActivity().window)

 defaultBackground = requireContext().getDrawable(R.drawable.default_background)
 // BackdropLoader reads mMetrics, so it must be filled here, before any selection can start a
 // load.
 mMetrics = DisplayMetrics()
 requireActivity().windowManager.defaultDisplay.getMetrics(mMetrics)

 // Set title
 l = getString(R.string.browse_title)
 n_2?.f(l)

 // Configure header
 z(1)
 az = true
 av = requireContext().getColor(R.color.fastlane_background)
 aw = true
 ap?.r(av)
 val searchColor = requireContext().getColor(R.color.search_opaque)
 o = SearchOrbView.a(searchColor, searchColor, 0)
 p_2 = true
 n_2?.e(o)

 // Setup adapter
 val rowsAdapter = mj(bo())

 // Create card presenter
 val cardPresenter = CardPresenter()

 // Content rows from shared data source
 val cycleSource: List<ContentItem> =
 ContentCatalog.items
 // Builds six rows, so ContentCatalog.categories needs at least six entries.
 for (i in 0 until 6) {
 val listRowAdapter = mj(cardPresenter)
 // list is the same object as ContentCatalog.items. Row 0 keeps catalog order, and each later row
 // shuffles that shared list in place.
 val list = cycleSource
 if (i!= 0) {
 Collections.shuffle(list)
 }
 // The 15 cards use indices j % 5 (0,1,2,3,4,0,1,...), so each of the first five items shows three
 // times. items needs at least five entries.
 for (j in 0 until 15) {
 listRowAdapter.i(list[j % 5])
 }
 val header = iq2(ContentCatalog.categories[i])
 rowsAdapter.i(vi3(header, listRowAdapter))
 }

 // Preferences row with Error Fragment demo
 val preferencesHeader = iq2("PREFERENCES")
 val gridPresenter = TextPresenter()
 val gridRowAdapter = mj(gridPresenter)
 // ItemClickListener matches these labels by text. Only the error_fragment label opens a screen,
 // and the others show a toast.
 gridRowAdapter.i(resources.getString(R.string.grid_view))
 gridRowAdapter.i(getString(R.string.error_fragment))
 gridRowAdapter.i(resources.getString(R.string.personal_settings))
 rowsAdapter.i(vi3(preferencesHeader, gridRowAdapter))

 x(rowsAdapter)

 // Setup search
 q = am1(this, 1)
 n_2?.d(q)

 // Set item click listener
 bh = ItemClickListener()
 aq?.c(bh)
 bg = ItemSelectedListener()
 }

 override fun onDestroyView() {
 // Cancels a pending debounced load so it cannot reach this fragment once its view is gone.
 backdropJob?.cancel()
 super.onDestroyView()
 }

 inner class ItemSelectedListener : nn4 {
  /**
   * Only ContentItem selections change the backdrop. Text cards in the preferences row leave it as
   * it is.
   */
  override fun b(itemViewHolder: cj.a?, item: Any?, rowViewHolder: cq.b, row: cn5) {
 if (item is ContentItem) {
 // Set before launching, because BackdropLoader reads backdropUrl from the fragment after its
 // delay.
 backdropUrl = item.backdropUrl
 // Cancelling the previous job during its 300 ms delay means only the last selection in a quick
 // run of moves loads.
 backdropJob?.cancel()
 backdropJob = viewLifecycleOwner.lifecycleScope.launch {
 BackdropLoader(this@BrowseFragment).load()
 }
 }
 }
 }

 inner class ItemClickListener : mn4 {
  override fun a(itemViewHolder: cj.a, item: Any, rowViewHolder: cq.b, row: cn5) {
 if (item is ContentItem) {
 // Navigate to details screen with content item
 val intent = Intent(requireContext(), DetailsActivity::class.java).apply {
 // putExtra only compiles here because ContentItem is Parcelable or Serializable.
 putExtra("content_item", item)
 }

 // Create transition animation using shared element  
 val bundle = y6.a(
 requireActivity(),
 (itemViewHolder.a as yx2).mainImageView
 ).b()

 startActivity(intent, bundle)
 } else if (item is String) {
 // Matching uses contains, so any label that includes the error_fragment text opens
 // BrowseErrorActivity.
 if (item.contains(getString(R.string.error_fragment))) {
 val intent = Intent(requireContext(), BrowseErrorActivity::class.java)
 startActivity(intent)
 } else {
 Toast.makeText(requireContext(), item, Toast.LENGTH_SHORT).show()
 }
 }
 }
 }

 inner class TextPresenter : cj() {
  override fun d(parent: ViewGroup): cj.a {
 val view = TextView(parent.context).apply {
 // Fixed size in pixels, not dp.
 layoutParams = ViewGroup.LayoutParams(200, 200)
 isFocusable = true
 isFocusableInTouchMode = true
 setBackgroundColor(requireContext().getColor(R.color.default_background))
 setTextColor(Color.WHITE)
 gravity = Gravity.CENTER
 }
 return cj.a(view)
 }

  override fun c(viewHolder: cj.a, item: Any) {
 (viewHolder.a as TextView).text = item as String
 }

  override fun e(viewHolder: cj.a) {
 // No cleanup needed for text view
 }
 }
}
