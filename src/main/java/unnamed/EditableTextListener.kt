package unnamed

import android.text.Editable

class EditableTextListener : (Editable?) -> Unit {
    // The edited text is ignored.
    override fun invoke(editable: Editable?) {
    }
}
