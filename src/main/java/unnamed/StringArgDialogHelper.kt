/*
 * Passes a host and a string straight to FragmentArgBase and adds nothing.
 */
package unnamed

import androidx.fragment.app.o

class StringArgDialogHelper(
    host: o,
    text: String
) : FragmentArgBase(host, text)
