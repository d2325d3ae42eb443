/*
 * Shows RowConfigEntity rows as cards whose controls move a row up or down, toggle its visibility,
 * change its presentation and delete it. ListAdapter diffs each submitted list with
 * RowDiffCallback. onCreateViewHolder inflates item_row_config into a RowViewHolder, and
 * onBindViewHolder fills that holder and attaches listener objects that carry the row, its
 * position and this adapter. firstRowFocusId, when set to a view id, sends up-navigation from the
 * first row to that view; -1 leaves the default focus search in place.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quadevex.tv.R
import com.quadevex.tv.data.local.entity.RowConfigEntity

public final class RowConfigAdapter(
    @JvmField val onMoveUp: RowAction,
    @JvmField val onMoveDown: RowAction,
    @JvmField val onToggle: RowAction,
    @JvmField val onDelete: RowAction,
    @JvmField val onDetails: RowAction,
    @JvmField val onFocusRequest: RowFocusAction,
    @JvmField val onKeyPress: RowFocusAction
) : ListAdapter<RowConfigEntity, RowConfigAdapter.RowViewHolder>(RowConfigAdapter.RowDiffCallback()) {

    /**
     * Only onBindViewHolder for position 0 reads this, so a new value takes effect once the first
     * row is bound again; -1 means no redirect.
     */
    @JvmField var firstRowFocusId: Int

    init {
        firstRowFocusId = -1
    }

    /**
     * Holders are recycled between rows, so every view property this method changes is set on
     * every path, both branches included. Otherwise a holder would keep enabled state, visibility
     * or focus targets from the row it showed before.
     */
    override fun onBindViewHolder(
        holder: RowViewHolder,
        position: Int
    ) {
        val item = holder
        val row = getItem(position)!!
        val totalRows = getItemCount()

        val titleView = item.titleView
        titleView.setText(row.title)
        titleView.setTextColor(Color.WHITE)

        val moveUpButton = item.moveUpButton
        // The first row cannot move up: its up button is disabled, removed from focus order and
        // dimmed to 30% alpha.
        moveUpButton.setEnabled(position > 0)
        moveUpButton.setFocusable(position > 0)
        moveUpButton.setAlpha(if (position > 0) 1f else 0.3f)

        val moveDownButton = item.moveDownButton
        // The last position is totalRows - 1. With 5 rows, position 4 gets a disabled down button
        // and positions 0 to 3 get an enabled one.
        moveDownButton.setEnabled(position < totalRows - 1)
        moveDownButton.setFocusable(position < totalRows - 1)
        moveDownButton.setAlpha(if (position < totalRows - 1) 1f else 0.3f)

        val deleteButton = item.deleteButton
        val visibilitySwitch = item.visibilitySwitch
        // Clearing the listener before setChecked keeps a recycled holder's old listener from
        // firing for this row's initial state.
        visibilitySwitch.setOnCheckedChangeListener(null)
        visibilitySwitch.setChecked(row.enabled)

        // Each listener captures the position and row as they are at this bind.
        moveUpButton.setOnClickListener(MoveUpClickListener(position, this, row))
        moveDownButton.setOnClickListener(MoveDownClickListener(position, totalRows, this, row))
        visibilitySwitch.setOnCheckedChangeListener(VisibilityChangeListener(this, row, 2))

        // System rows hide the delete button and drop it from focus, so right-navigation from the
        // switch falls back to the default search (-1). Other rows send it to btn_delete.
        if (row.isSystemRow) {
            deleteButton.visibility = View.GONE
            deleteButton.setFocusable(false)
            visibilitySwitch.setNextFocusRightId(-1)
        } else {
            deleteButton.visibility = View.VISIBLE
            deleteButton.setFocusable(true)
            deleteButton.setOnClickListener(RowActionClickListener(0, this, row))
            visibilitySwitch.setNextFocusRightId(R.id.btn_delete)
        }

        val orientationButton = item.orientationButton
        val presentationValue = row.presentation
        // Landscape is the fallback icon for any presentation value other than "portrait" or
        // "square".
        var iconRes = R.drawable.ic_orientation_landscape
        if (presentationValue == "portrait") {
            iconRes = R.drawable.ic_orientation_portrait
        } else if (presentationValue == "square") {
            iconRes = R.drawable.ic_orientation_square
        }

        orientationButton.setImageResource(iconRes)
        orientationButton.setOnClickListener(RowActionClickListener(1, this, row))

        val itemView = item.itemView
        // The card itself can take focus, in touch mode as well, besides its individual controls.
        itemView.setFocusable(true)
        itemView.setFocusableInTouchMode(true)

        // Only position 0 redirects up-navigation, and only once firstRowFocusId is set. Every
        // other bind resets it to -1, so a recycled holder that once showed row 0 drops the
        // redirect.
        if (position == 0 && firstRowFocusId != -1) {
            val focusId = firstRowFocusId
            moveUpButton.setNextFocusUpId(focusId)
            moveDownButton.setNextFocusUpId(focusId)
            orientationButton.setNextFocusUpId(focusId)
            visibilitySwitch.setNextFocusUpId(focusId)
            deleteButton.setNextFocusUpId(focusId)
            itemView.setNextFocusUpId(focusId)
        } else {
            moveUpButton.setNextFocusUpId(-1)
            moveDownButton.setNextFocusUpId(-1)
            orientationButton.setNextFocusUpId(-1)
            visibilitySwitch.setNextFocusUpId(-1)
            deleteButton.setNextFocusUpId(-1)
            itemView.setNextFocusUpId(-1)
        }

        // Down targets are always cleared to -1, leaving the system to choose the view below.
        moveUpButton.setNextFocusDownId(-1)
        moveDownButton.setNextFocusDownId(-1)
        orientationButton.setNextFocusDownId(-1)
        visibilitySwitch.setNextFocusDownId(-1)
        deleteButton.setNextFocusDownId(-1)
        itemView.setNextFocusDownId(-1)

        // One key listener instance is shared by the card and all five controls, so a key press is
        // handled the same way wherever focus sits in the row.
        itemView.setOnFocusChangeListener(RowFocusListener(item, 4))
        val keyListener = RowKeyListener(item, this, 3)
        itemView.setOnKeyListener(keyListener)
        moveUpButton.setOnKeyListener(keyListener)
        moveDownButton.setOnKeyListener(keyListener)
        orientationButton.setOnKeyListener(keyListener)
        visibilitySwitch.setOnKeyListener(keyListener)
        deleteButton.setOnKeyListener(keyListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RowViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still gives it matching layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_row_config, parent, false)!!
        return RowViewHolder(view)
    }

    /**
     * Rows are the same item when their ids match, and unchanged only when equals holds for the
     * whole entity, so any reported difference rebinds that row.
     */
    public class RowDiffCallback : DiffUtil.ItemCallback<RowConfigEntity>() {
        override fun areItemsTheSame(oldItem: RowConfigEntity, newItem: RowConfigEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RowConfigEntity, newItem: RowConfigEntity): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Looks up each control once when the holder is created, so binds reuse these references
     * instead of searching the view tree again.
     */
    public inner class RowViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        @JvmField val deleteButton: ImageButton
        @JvmField val moveDownButton: ImageButton
        @JvmField val moveUpButton: ImageButton
        @JvmField val orientationButton: ImageButton
        @JvmField val titleView: TextView
        @JvmField val visibilitySwitch: SwitchMaterial

        init {
            titleView = view.findViewById(R.id.row_title)
            moveUpButton = view.findViewById(R.id.btn_move_up)
            moveDownButton = view.findViewById(R.id.btn_move_down)
            orientationButton = view.findViewById(R.id.btn_orientation)
            visibilitySwitch = view.findViewById(R.id.visibility_switch)
            deleteButton = view.findViewById(R.id.btn_delete)
            val controlHelperText: TextView = view.findViewById(R.id.control_helper_text)
        }
    }
}
