/*
 * Lets the user rework the rows of one screen through a RecyclerView backed by
 * RowCustomizationViewModel. Row changes arrive from the view model's rows LiveData and are passed
 * to a RowActionHandler, and row buttons go through that handler with different numeric codes.
 * Chips pick the screen, and pageType follows the chips so each screen is loaded only once per
 * switch. Dragging reorders the adapter live, while DragCallback reports the whole move to the
 * view model just once, on drop.
 */
package com.quadevex.tv.ui.mobile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadevex.tv.R
import com.quadevex.tv.data.model.trakt.TraktUserList
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.ScreenConfigRepository.ScreenType
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.ui.settings.viewmodel.RowCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ListPickerDialog
import unnamed.RowActionHandler
import unnamed.MobileRowConfigAdapter

/**
 * Phone row customisation: the rows of the Home, Movies or TV Shows screen, which the user can
 * reorder, show or hide, reshape, delete, reset, or add from Trakt lists.
 */
@AndroidEntryPoint
class MobileLayoutRowsFragment : Hilt_MobileLayoutRowsFragment() {

    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var traktApiService: TraktApiService

    /**
     * viewModels() ties the view model to this fragment, so it outlives view recreation and keeps
     * the chosen screen.
     */
    val viewModel: RowCustomizationViewModel by viewModels()

    /** The screen whose rows are shown; new Trakt list rows are added to it. */
    lateinit var pageType: ScreenType
    lateinit var rowAdapter: MobileRowConfigAdapter
    lateinit var touchHelper: ItemTouchHelper

    /** Where rows can be added from; the "Add from Trakt" picker lists them in this order. */
    enum class RowSource(@JvmField val label: String) {
        TRENDING("Trending Lists"),
        POPULAR("Popular Lists"),
        LIKED("Liked Lists"),
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mobile_layout_rows, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // Reading the screen from the view model makes the chips match the screen already held
        // there, such as after the view is rebuilt.
        pageType = viewModel.getCurrentScreen()
        rowAdapter = MobileRowConfigAdapter(
            onToggle = { RowActionHandler(this, 0).invoke(it) },
            onChangeShape = { RowActionHandler(this, 2).invoke(it) },
            onStartDrag = { RowActionHandler(this, 3).invoke(it) },
            onDelete = { RowActionHandler(this, 4).invoke(it) },
            onMove = { from, to -> viewModel.moveRow(from, to) },
        )
        val list = view.findViewById<RecyclerView>(R.id.rows_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = rowAdapter
        // Long press drag is off in DragCallback, so a drag starts only through an explicit
        // startDrag call on touchHelper.
        touchHelper = ItemTouchHelper(DragCallback())
        touchHelper.attachToRecyclerView(list)

        val chips = view.findViewById<ChipGroup>(R.id.screen_chip_group)
        // The chip is checked before the listener is added, so this first check does not call
        // switchScreen.
        chips.check(chipFor(pageType))
        chips.setOnCheckedStateChangeListener { _, checkedIds ->
            val screen = when (checkedIds.firstOrNull()) {
                R.id.chip_movies -> ScreenType.MOVIES
                R.id.chip_tv_shows -> ScreenType.TV_SHOWS
                else -> ScreenType.HOME
            }
            // Skips a reload when the checked chip already matches the current screen.
            if (screen != pageType) {
                pageType = screen
                viewModel.switchScreen(screen)
            }
        }

        view.findViewById<View>(R.id.btn_add_from_trakt).setOnClickListener(AddFromTraktClickListener(this))
        view.findViewById<View>(R.id.btn_reset).setOnClickListener {
            // Only the positive button resets the rows; Cancel just closes the dialog.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.reset_to_defaults)
                .setMessage("Restore the default rows of this screen?")
                .setPositiveButton(R.string.reset) { _, _ -> viewModel.resetToDefaults() }
                .setNegativeButton("Cancel", null)
                .show()
        }

        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are not doubled when it is rebuilt.
        viewModel.rows.observe(viewLifecycleOwner) { RowActionHandler(this, 5).invoke(it) }
        viewModel.message.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Any screen other than MOVIES or TV_SHOWS maps to the home chip, matching the HOME fallback
     * in the chip listener.
     */
    private fun chipFor(screen: ScreenType): Int = when (screen) {
        ScreenType.MOVIES -> R.id.chip_movies
        ScreenType.TV_SHOWS -> R.id.chip_tv_shows
        else -> R.id.chip_home
    }

    /** Lists Trakt lists to pick one as a new row of the current screen. */
    fun showAddListsDialog(title: String, lists: List<TraktUserList>) {
        // A list with a null name is shown with an empty label.
        ListPickerDialog(requireContext(), title, lists, { list: TraktUserList -> list.name.orEmpty() }, { list -> RowActionHandler(this, 1).invoke(list) }).show()
    }

    /** Drag to reorder: the list moves while dragging, and the new order is stored on drop. */
    private inner class DragCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        /**
         * dragFrom keeps the position where the drag began and dragTo the latest target, so
         * dragging row 1 down through 2 to 3 ends with dragFrom 1 and dragTo 3.
         */
        private var dragFrom = -1
        private var dragTo = -1

        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // bindingAdapterPosition is negative (NO_POSITION) when a holder is not bound to a
            // position, and returning false refuses that step.
            if (from < 0 || to < 0) return false
            // Only the first step of a drag sets dragFrom, so later steps keep the starting
            // position.
            if (dragFrom < 0) dragFrom = from
            dragTo = to
            rowAdapter.moveItem(from, to)
            return true
        }

        /**
         * Swipe directions are 0 in the constructor, so no swipe is reported.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) rowAdapter.isDragging = true
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // isDragging is set at drag start and cleared here, once the dragged item has settled.
            rowAdapter.isDragging = false
            // Dropping a row back where it started, or a drag with no valid move, stores nothing;
            // otherwise the view model gets a single move from start to end.
            if (dragFrom >= 0 && dragTo >= 0 && dragFrom != dragTo) viewModel.moveRow(dragFrom, dragTo)
            dragFrom = -1
            dragTo = -1
        }
    }

    companion object {
        /**
         * Forwards to the instance method on the given fragment.
         */
        fun showListPicker(fragment: MobileLayoutRowsFragment, title: String, lists: List<TraktUserList>) {
            fragment.showAddListsDialog(title, lists)
        }
    }
}
