/*
 * Passes each finished edit of the URL field to the adapter's onUrlChanged as a string, treating a
 * null editable as empty text; the other two callbacks do nothing.
 */
package com.quadevex.tv.ui.mobile.settings

import android.text.Editable
import android.text.TextWatcher

class UrlTextWatcher(val adapter: ScraperListAdapter) : TextWatcher{
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        adapter.onUrlChanged(editable?.toString() ?: "")
    }
}
