/*
 * Click listener whose onClick always raises NullPointerException through throw null.
 */
package unnamed;

import android.view.View;

class ThrowingClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        throw null;
    }
}
