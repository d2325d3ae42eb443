package unnamed

import java.io.File

/** Told by the update dialog when the user leaves it or the downloaded APK is handed to the installer. */
interface UpdateDialogListener {
    fun onUpdateSkipped() {}

    fun onInstallStarted(apkFile: File) {}
}
