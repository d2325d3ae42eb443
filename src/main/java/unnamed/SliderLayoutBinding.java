package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.quadevex.tv.R;

public final class SliderLayoutBinding implements Marker {
    public final LinearLayout rootView;

    public SliderLayoutBinding(final LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * The children are checked in order: slider, then title, then value.
     */
    public static SliderLayoutBinding bind(final View view) {
        int id = R.id.slider;
        final Slider sliderView =
                (Slider) ViewFinder.findChildViewById(R.id.slider, view);
        // id always holds the last ID looked up, so the exception names the first missing child.
        // Found children are not stored; only the root is kept.
        if (sliderView != null) {
            id = R.id.slider_title;
            final TextView titleView =
                    (TextView) ViewFinder.findChildViewById(R.id.slider_title, view);
            if (titleView != null) {
                id = R.id.slider_value;
                final TextView valueView =
                        (TextView) ViewFinder.findChildViewById(R.id.slider_value, view);
                if (valueView != null) {
                    // The view passed in must be a LinearLayout, or this cast throws.
                    return new SliderLayoutBinding((LinearLayout) view);
                }
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
