package unnamed

import android.app.Dialog
import android.view.View

/** A dialog's own button that closes it ([kind] 12: the sync dialog's Close). */
class DialogActionClickListener(private val dialog: Dialog, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
