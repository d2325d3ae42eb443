/*
 * A TextWatcher that does nothing before or during a text change and throws NullPointerException
 * from afterTextChanged.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

@ClassMarker
public final class TextChangeWatcher : TextWatcher {

    /**
     * Left empty, as is onTextChanged, so no work happens until the edit completes.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        throw NullPointerException()
    }
}
