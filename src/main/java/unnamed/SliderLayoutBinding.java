/*
 * View binding for a settings row holding a title, a value and a slider. inflate creates the
 * layout, attaches it to the parent itself only when asked, and then calls bind. bind looks up
 * each required child in order and either returns a binding with all four views or throws
 * NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.quadevex.tv.R;

/** View binding of slider_layout.xml: a settings row with a title, the value and a slider. */
public final class SliderLayoutBinding {
    public final LinearLayout rootView;
    public final Slider slider;
    public final TextView sliderTitle;
    public final TextView sliderValue;

    public SliderLayoutBinding(final LinearLayout rootView, final Slider slider, final TextView sliderTitle,
            final TextView sliderValue) {
        this.rootView = rootView;
        this.slider = slider;
        this.sliderTitle = sliderTitle;
        this.sliderValue = sliderValue;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SliderLayoutBinding inflate(final LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static SliderLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // The inflater is always told not to attach, so attachment happens only in the explicit
        // addView below; with attachToParent true, parent must not be null.
        final View root = inflater.inflate(R.layout.slider_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SliderLayoutBinding bind(final View view) {
        int id = R.id.slider;
        final Slider sliderView =
                (Slider) view.findViewById(R.id.slider);
        // id always holds the last ID looked up, so the exception names the first missing child.
        if (sliderView != null) {
            id = R.id.slider_title;
            final TextView titleView =
                    (TextView) view.findViewById(R.id.slider_title);
            if (titleView != null) {
                id = R.id.slider_value;
                final TextView valueView =
                        (TextView) view.findViewById(R.id.slider_value);
                if (valueView != null) {
                    // The root must be a LinearLayout, otherwise the cast throws
                    // ClassCastException.
                    return new SliderLayoutBinding((LinearLayout) view, sliderView, titleView, valueView);
                }
            }
        }
        // getResourceName turns the ID into its resource name, so the message is readable rather
        // than a raw number.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
