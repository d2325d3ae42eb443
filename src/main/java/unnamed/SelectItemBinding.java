/*
 * Creates the binding by inflating select_item or wraps an existing view, checking that both text
 * views exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadevex.tv.R;

/** View binding of select_item.xml: a settings row with a title and the current value. */
public final class SelectItemBinding {
    public final LinearLayout rootView;
    public final TextView selectTitle;
    public final TextView selectValue;

    public SelectItemBinding(LinearLayout linearLayout, TextView selectTitle, TextView selectValue) {
        this.rootView = linearLayout;
        this.selectTitle = selectTitle;
        this.selectValue = selectValue;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SelectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the item's own root rather than the
        // parent, which bind needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectItemBinding bind(View view) {
        // i tracks the id being looked up, so the exception names the first missing view, e.g.
        // select_value when only the title is found; the root must be a LinearLayout or the cast
        // fails.
        int i = R.id.select_title;
        TextView textView = (TextView) view.findViewById(R.id.select_title);
        if (textView != null) {
            i = R.id.select_value;
            TextView valueView = (TextView) view.findViewById(R.id.select_value);
            if (valueView != null) {
                return new SelectItemBinding((LinearLayout) view, textView, valueView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
