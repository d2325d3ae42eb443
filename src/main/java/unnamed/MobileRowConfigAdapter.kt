/*
 * Binds each RowConfigEntity in items to a row of move, shape, visibility and delete controls, and
 * turns taps into the constructor's callbacks with the entity or with positions. Button moves
 * report from and to positions through onMove, while moveItem reorders the shown list directly and
 * tells RecyclerView of the move. Positions for the move buttons are read at click time, so they
 * stay right after rows shift without a rebind.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quadevex.tv.R
import com.quadevex.tv.data.local.entity.RowConfigEntity

/**
 * Rows of the phone layout screen: move up/down or drag (long press), show/hide, cycle the card
 * shape, delete (not for system rows). The fragment replaces items from the view model's rows
 * except while a drag is under way.
 */
class MobileRowConfigAdapter(
    val onToggle: (RowConfigEntity) -> Unit,
    val onChangeShape: (RowConfigEntity) -> Unit,
    val onStartDrag: (RecyclerView.ViewHolder) -> Unit,
    val onDelete: (RowConfigEntity) -> Unit,
    val onMove: (Int, Int) -> Unit,
) : RecyclerView.Adapter<MobileRowConfigAdapter.RowHolder>() {

    @JvmField var items: MutableList<RowConfigEntity> = mutableListOf()
    @JvmField var isDragging = false

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_row_config, parent, false))

    /** Moves a row in the shown list only; the order is stored when the drag ends. */
    fun moveItem(from: Int, to: Int) {
        // removeAt shifts later rows up before the insert, so to is an index in the shortened
        // list: moving 0 to 2 in A, B, C gives B, C, A.
        items.add(to, items.removeAt(from))
        notifyItemMoved(from, to)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = items[position]
        holder.title.text = row.title
        holder.helper.text = row.presentation
        holder.moveUp.isEnabled = position > 0
        holder.moveUp.alpha = if (position > 0) 1f else 0.3f
        holder.moveDown.isEnabled = position < items.size - 1
        holder.moveDown.alpha = if (position < items.size - 1) 1f else 0.3f
        // bindingAdapterPosition is read on click because rows moved by moveItem keep their old
        // bound position; NO_POSITION (-1) fails the > 0 check.
        holder.moveUp.setOnClickListener { holder.bindingAdapterPosition.let { if (it > 0) onMove(it, it - 1) } }
        // The range excludes the last row and NO_POSITION, so a move down always has a row below
        // it.
        holder.moveDown.setOnClickListener { holder.bindingAdapterPosition.let { if (it in 0 until items.size - 1) onMove(it, it + 1) } }
        holder.shape.setImageResource(
            when (row.presentation) {
                "portrait" -> R.drawable.ic_orientation_portrait
                "square" -> R.drawable.ic_orientation_square
                else -> R.drawable.ic_orientation_landscape
            }
        )
        holder.shape.setOnClickListener { onChangeShape(row) }
        // The old listener is removed before setting isChecked so a recycled holder does not
        // report the binding itself as a user toggle.
        holder.visible.setOnCheckedChangeListener(null)
        holder.visible.isChecked = row.enabled
        holder.visible.setOnCheckedChangeListener { _, _ -> onToggle(row) }
        holder.delete.visibility = if (row.isSystemRow) View.GONE else View.VISIBLE
        holder.delete.setOnClickListener { onDelete(row) }
        holder.itemView.setOnLongClickListener { onStartDrag(holder); true }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.row_title)
        val helper: TextView = view.findViewById(R.id.control_helper_text)
        val moveUp: ImageButton = view.findViewById(R.id.btn_move_up)
        val moveDown: ImageButton = view.findViewById(R.id.btn_move_down)
        val shape: ImageButton = view.findViewById(R.id.btn_orientation)
        val visible: SwitchMaterial = view.findViewById(R.id.visibility_switch)
        val delete: ImageButton = view.findViewById(R.id.btn_delete)
    }
}
