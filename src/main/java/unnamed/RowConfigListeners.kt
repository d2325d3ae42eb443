package unnamed

import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import com.quadevex.tv.data.local.entity.RowConfigEntity

/** A row control's action: the row and its position in the list. */
fun interface RowAction {
    fun invoke(row: RowConfigEntity, position: Int)
}

/** Focus and key events of a row; returns whether it handled them. */
fun interface RowFocusAction {
    fun invoke(holder: RowConfigAdapter.RowViewHolder, keyCode: Int): Boolean
}

class MoveUpClickListener(
    private val position: Int,
    private val adapter: RowConfigAdapter,
    private val row: RowConfigEntity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (position > 0) adapter.onMoveUp.invoke(row, position)
    }
}

class MoveDownClickListener(
    private val position: Int,
    private val totalRows: Int,
    private val adapter: RowConfigAdapter,
    private val row: RowConfigEntity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (position < totalRows - 1) adapter.onMoveDown.invoke(row, position)
    }
}

/** The show/hide switch: reports a change of the row's enabled state. */
class VisibilityChangeListener(
    private val adapter: RowConfigAdapter,
    private val row: RowConfigEntity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked != row.enabled) adapter.onToggle.invoke(row, adapter.currentList.indexOf(row))
    }
}

/** Delete (kind 0) and orientation (kind 1) buttons of a row. */
class RowActionClickListener(
    private val kind: Int,
    private val adapter: RowConfigAdapter,
    private val row: RowConfigEntity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = adapter.currentList.indexOf(row)
        if (kind == 0) adapter.onDelete.invoke(row, position) else adapter.onDetails.invoke(row, position)
    }
}

/** A row that gains focus hands it on through the adapter's onFocusRequest. */
class RowFocusListener(
    private val holder: RowConfigAdapter.RowViewHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val adapter = holder.bindingAdapter as? RowConfigAdapter ?: return
        if (hasFocus) adapter.onFocusRequest.invoke(holder, KeyEvent.KEYCODE_UNKNOWN)
    }
}

class RowKeyListener(
    private val holder: RowConfigAdapter.RowViewHolder,
    private val adapter: RowConfigAdapter,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean =
        event.action == KeyEvent.ACTION_DOWN && adapter.onKeyPress.invoke(holder, keyCode)
}
