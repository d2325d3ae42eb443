package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.mobile.search.MobileSearchFragment

/** Marks a fragment whose Hilt base is not named Hilt_ (the phone search screen). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class EntryPointMarker

/** Searches as the user types. */
class SearchTextWatcher(private val fragment: MobileSearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString().orEmpty()
        if (query != fragment.viewModel.searchText.value) fragment.viewModel.search(query)
    }
}

/** The keyboard's Search key runs the query at once and hides the keyboard. */
class SearchEditorActionListener(
    private val editText: EditText,
    private val fragment: MobileSearchFragment,
    private val kind: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && event?.keyCode != KeyEvent.KEYCODE_ENTER) return false
        fragment.viewModel.search(editText.text?.toString().orEmpty())
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        return true
    }
}

/**
 * The search screen's callbacks: 0 long press on a result (the title's menu), 1 new results,
 * 2 new query text, 3 loading state.
 */
class MobileSearchCallback(private val fragment: MobileSearchFragment, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.searchResultsController?.show(value as ContentItem)
            1 -> fragment.updateResults(value as? List<ContentItem> ?: emptyList(), emptyList())
            // The view model's results, not the adapter's list, which lags while its diff runs.
            2 -> fragment.updateEmptyState(fragment.viewModel.searchResults.value.orEmpty(), !(value as? String).isNullOrBlank())
            else -> {
                fragment.binding.progressBar.visibility = if (value == true) View.VISIBLE else View.GONE
                fragment.updateEmptyState(fragment.viewModel.searchResults.value.orEmpty(), !fragment.binding.searchEditText.text.isNullOrBlank())
            }
        }
    }
}
