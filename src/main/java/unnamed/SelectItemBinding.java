package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadevex.tv.R;

public final class SelectItemBinding implements BindingMarker {
    public final LinearLayout rootView;

    public SelectItemBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static SelectItemBinding bind(View view) {
        // i always holds the ID being checked, so the exception names the first view not found.
        int i = R.id.select_title;
        TextView textView = (TextView) ChildViews.find(R.id.select_title, view);
        if (textView != null) {
            i = R.id.select_value;
            if (((TextView) ChildViews.find(R.id.select_value, view)) != null) {
                // The root must be a LinearLayout, otherwise this cast throws.
                return new SelectItemBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
