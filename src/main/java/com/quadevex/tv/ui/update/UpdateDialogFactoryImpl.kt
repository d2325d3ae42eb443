/*
 * Builds update dialogs for the UpdateDialogFactory interface, passing each one the injected
 * singleton download manager with the caller's context, update info, listener and dismiss
 * callback.
 */
package com.quadevex.tv.ui.update

import android.content.Context
import com.quadevex.tv.data.model.UpdateInfo
import com.quadevex.tv.update.UpdateDownloadManager
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.UpdateDialog
import unnamed.UpdateDialogFactory
import unnamed.UpdateDialogListener

@Singleton
class UpdateDialogFactoryImpl @Inject constructor(
    private val downloadManager: UpdateDownloadManager,
) : UpdateDialogFactory {
    override fun createDialog(
        context: Context,
        updateInfo: UpdateInfo,
        listener: UpdateDialogListener,
        onDismiss: () -> Unit,
    ): UpdateDialog {
        // A new dialog is made on every call.
        return UpdateDialog(context, updateInfo, downloadManager, listener, onDismiss)
    }
}
