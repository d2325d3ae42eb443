/*
 * Debug screen that shows a loading line at once, then replaces it with a report built off the
 * main thread. onCreate starts a coroutine that runs describe on the IO dispatcher. describe lists
 * the tables in sqlite_master and counts each one's rows.
 */
package com.quadevex.tv.debug

import android.graphics.Typeface
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.data.local.AppDatabase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Debug screen: the app database's version and each table with its number of rows. */
@AndroidEntryPoint
class DatabaseDebugActivity : Hilt_DatabaseDebugActivity() {

    @Inject
    lateinit var database: AppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val report = TextView(this).apply {
            typeface = Typeface.MONOSPACE
            // 24 dp in pixels: at density 2.0 the padding is 48 px, and toInt truncates any
            // fraction.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            text = "Reading the database..."
        }
        setContentView(ScrollView(this).apply { addView(report) })
        // lifecycleScope cancels the work when the activity is destroyed; the text is set back on
        // the main thread once withContext returns.
        lifecycleScope.launch {
            report.text = withContext(Dispatchers.IO) { describe() }
        }
    }

    /** One line per table: name and row count, after the schema version. */
    fun describe(): String {
        val db = database.openHelper.readableDatabase
        val tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name").use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }
        return buildString {
            append("Database version ").append(db.version).append('\n').append('\n')
            for (table in tables) {
                // Table names come from sqlite_master itself, quoted as identifiers.
                val count = db.query("SELECT COUNT(*) FROM \"" + table.replace("\"", "\"\"") + "\"").use { cursor ->
                    if (cursor.moveToFirst()) cursor.getLong(0) else 0L
                }
                // padEnd lines the counts up in one column for names under 32 characters; a longer
                // name is not cut, so its count follows right after it.
                append(table.padEnd(32)).append(count).append('\n')
            }
        }
    }
}
