/*
 * Marker implementation that keeps a reference to a single text view.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder implements Marker {
    public final TextView textView;

    public TextViewHolder(final TextView textView) {
        this.textView = textView;
    }
}
