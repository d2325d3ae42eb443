/*
 * A slider listener: each value change rewrites a label and then forwards the raw slider value to
 * a callback. kind chooses the label format.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.quadevex.tv.ui.mobile.settings.MobileLinkResolvingFragment;
import com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment;

import java.util.List;

public final class SliderValueListener implements Slider.OnChangeListener {
    public final Function1 callback;
    public final int kind;
    public final TextView label;

    public SliderValueListener(TextView textView, Function1 function1, int i) {
        this.kind = i;
        this.label = textView;
        this.callback = function1;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (this.kind) {
            // Kind 0 shows whole megabits: 12.7 becomes "12 Mbps". The callback still gets 12.7,
            // because only the label is truncated.
            case 0:
                Intrinsics.checkNotNullParameter(slider, "<unused var>");
                this.label.setText(((int) value) + " Mbps");
                this.callback.invoke(Float.valueOf(value));
                break;
            // Kind 1 needs the callback to be a SliderValueHandler, or the cast throws. The label
            // is the bare integer, so 12.7 shows "12".
            case 1:
                SliderValueHandler sliderValueHandler = (SliderValueHandler) this.callback;
                List<String> list = MobileLinkResolvingFragment.sortOptions;
                Intrinsics.checkNotNullParameter(slider, "<unused var>");
                this.label.setText("" + ((int) value));
                sliderValueHandler.invoke(Float.valueOf(value));
                break;
            // Any other kind labels the value in seconds, so 12.7 shows "12s". A negative value
            // such as -0.5 truncates toward zero and shows "0s".
            default:
                Function1 selectionCallback2 = (Function1) this.callback;
                List<String> list2 = MobilePlaybackFragment.languageOptions;
                Intrinsics.checkNotNullParameter(slider, "<unused var>");
                this.label.setText(((int) value) + "s");
                selectionCallback2.invoke(Float.valueOf(value));
                break;
        }
    }
}
