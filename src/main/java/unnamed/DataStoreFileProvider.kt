/*
 * Builds the DataStore preferences file path under the app's files directory. For example, the
 * name "settings" gives datastore/settings.preferences_pb.
 */
package unnamed

import android.content.Context
import java.io.File

internal class DataStoreFileProvider(private val context: Context, private val nameHolder: DataStoreNameHolder) : Function0<File> {
    override fun invoke(): File {
        val base = nameHolder.name + ".preferences_pb"
        return File(context.applicationContext.filesDir, "datastore/$base")
    }
}
