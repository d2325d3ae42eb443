package unnamed

import android.widget.Toast
import com.quadevex.tv.R
import com.quadevex.tv.ui.mobile.settings.MobileAboutFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MobileAboutFragment.ShowLogsExportResultAction() {
    // exportLogs runs on Dispatchers.IO; the pair holds a success flag and a path or error text.
    val (success, pathOrError) = withContext(Dispatchers.IO) {
        exportLogs()
    }

    if (success) {
        Toast.makeText(requireContext(), "Logs saved to: $pathOrError", Toast.LENGTH_LONG).show()
    } else {
        Toast.makeText(requireContext(), getString(R.string.logs_export_failed) + ": $pathOrError", Toast.LENGTH_LONG).show()
    }
}
