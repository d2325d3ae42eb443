/*
 * Builds the changelog dialog's view in code when it is first created: a vertical column with a
 * bold title, one text row per item and a closing button, all inside a margin scaled by screen
 * density. The button only calls dismiss(), so the button and the back key both reach onDismiss
 * through the same dismiss listener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.quadevex.tv.R

/**
 * The changelog shown once per version on the TV home: one bullet per item and a button that
 * closes it. [onDismiss] runs however the dialog is closed.
 */
class WhatsNewDialog(
    context: Context,
    private val items: List<String>,
    private val onDismiss: () -> Unit,
) : Dialog(context, R.style.Theme_Quadevex_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 24dp in pixels, for example 72 at density 3.0; each item gets half of it as its top gap.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(context).apply {
            text = context.getString(R.string.whats_new_title)
            textSize = 22f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(context.getColor(R.color.text_primary))
        })
        for (item in items) {
            content.addView(TextView(context).apply {
                text = "\u2022 $item"
                textSize = 16f
                setTextColor(context.getColor(R.color.text_secondary))
                setPadding(0, padding / 2, 0, 0)
            })
        }
        val button = Button(context).apply {
            text = context.getString(R.string.whats_new_ok)
            setOnClickListener { dismiss() }
        }
        content.addView(button)
        setContentView(content)
        // The callback is tied to dismissal rather than to the button's click, so it also runs
        // when the dialog is cancelled without pressing the button.
        setOnDismissListener { onDismiss() }
        // D-pad users land on the button
        button.post { button.requestFocus() }
    }
}
