package unnamed

import android.app.Dialog
import android.content.Context
import com.quadevex.tv.data.model.UpdateInfo

interface UpdateDialogFactory {
    fun createDialog(
        context: Context,
        updateInfo: UpdateInfo,
        listener: UpdateDialogListener,
        onDismiss: () -> Unit,
    ): UpdateDialog

    fun create(context: Context, updateInfo: UpdateInfo, listener: UpdateDialogListener, onDismiss: () -> Unit): UpdateDialog =
        createDialog(context, updateInfo, listener, onDismiss)

    /** Shows the dialog with no listener of its own and hands it to [onShown] (so the screen can dismiss it with its view). */
    fun showUpdateDialog(context: Context, updateInfo: UpdateInfo, onShown: (Dialog) -> Unit) {
        val dialog = createDialog(context, updateInfo, object : UpdateDialogListener {}) {}
        dialog.show()
        onShown(dialog)
    }
}
