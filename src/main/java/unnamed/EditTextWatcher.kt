/*
 * A TextWatcher whose three callbacks each throw NullPointerException, so it fails as soon as the
 * text it watches changes.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

class EditTextWatcher : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        throw NullPointerException()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        throw NullPointerException()
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        throw NullPointerException()
    }
}
